/*
 * Holds the extra details of a match as Jackson maps them from JSON: home and opponent teams,
 * competition, organiser and its group path, preformatted date, year and attendance strings, user
 * status and position statistics. With NON_NULL, null fields are left out when serialising. A JSON
 * key with no matching property is kept in additionalProperties through the any-setter and written
 * back through the any-getter, so unknown keys survive a round trip. The Parcelable wrapper moves
 * only the string fields and the home-match flag.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fixes the order in which the listed properties appear in serialised JSON. Properties missing
 * from the list follow the listed ones.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "home",
    "opponent",
    "competition",
    "isHomeMatch",
    "organiser",
    "organiserGroupParent",
    "formattedDate",
    "formattedYear",
    "formattedAttendance",
    "userStatus",
    "positionsStat"
})
public class AdditionalInfo {

    @JsonProperty("home")
    private Team home;
    @JsonProperty("opponent")
    private Team opponent;
    @JsonProperty("competition")
    private String competition;
    // A boxed Boolean, so a missing key stays null rather than becoming false. NON_NULL then omits
    // it, and the Parcelable wrapper encodes this null with its -1 marker.
    @JsonProperty("isHomeMatch")
    private Boolean isHomeMatch;
    @JsonProperty("organiser")
    private String organiser;
    @JsonProperty("organiserGroupPath")
    private List<Group> organiserGroupPath;
    @JsonProperty("formattedDate")
    private String formattedDate;
    @JsonProperty("formattedYear")
    private String formattedYear;
    @JsonProperty("formattedAttendance")
    private String formattedAttendance;
    @JsonProperty("userStatus")
    private UserStatus userStatus;
    @JsonProperty("positionsStat")
    private PositionsStat positionsStat;
    // Excluded from normal property mapping and filled only by setAdditionalProperty. A repeated
    // key overwrites the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    // Returns the live map rather than a copy, so a caller's changes alter this object and
    // whatever it serialises next.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("competition")
    public String getCompetition() {
        return competition;
    }

    @JsonProperty("formattedAttendance")
    public String getFormattedAttendance() {
        return formattedAttendance;
    }

    @JsonProperty("formattedDate")
    public String getFormattedDate() {
        return formattedDate;
    }

    @JsonProperty("formattedYear")
    public String getFormattedYear() {
        return formattedYear;
    }

    @JsonProperty("home")
    public Team getHome() {
        return home;
    }

    // The Java accessor is getHomeMatch, but the annotation keeps the JSON name isHomeMatch for
    // reading and writing.
    @JsonProperty("isHomeMatch")
    public Boolean getHomeMatch() {
        return isHomeMatch;
    }

    @JsonProperty("opponent")
    public Team getOpponent() {
        return opponent;
    }

    @JsonProperty("organiser")
    public String getOrganiser() {
        return organiser;
    }

    @JsonProperty("organiserGroupPath")
    public List<Group> getOrganiserGroupPath() {
        return organiserGroupPath;
    }

    @JsonProperty("positionsStat")
    public PositionsStat getPositionsStat() {
        return positionsStat;
    }

    @JsonProperty("userStatus")
    public UserStatus getUserStatus() {
        return userStatus;
    }

    // Jackson calls this once for each JSON key that no declared property claims, and the value
    // keeps its parsed form (map, list, string, number or boolean).
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("competition")
    public void setCompetition(String competition) {
        this.competition = competition;
    }

    @JsonProperty("formattedAttendance")
    public void setFormattedAttendance(String formattedAttendance) {
        this.formattedAttendance = formattedAttendance;
    }

    @JsonProperty("formattedDate")
    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    @JsonProperty("formattedYear")
    public void setFormattedYear(String formattedYear) {
        this.formattedYear = formattedYear;
    }

    @JsonProperty("home")
    public void setHome(Team home) {
        this.home = home;
    }

    @JsonProperty("isHomeMatch")
    public void setHomeMatch(Boolean isHomeMatch) {
        this.isHomeMatch = isHomeMatch;
    }

    @JsonProperty("opponent")
    public void setOpponent(Team opponent) {
        this.opponent = opponent;
    }

    @JsonProperty("organiser")
    public void setOrganiser(String organiser) {
        this.organiser = organiser;
    }

    @JsonProperty("organiserGroupPath")
    public void setOrganiserGroupPath(List<Group> organiserGroupPath) {
        this.organiserGroupPath = organiserGroupPath;
    }

    @JsonProperty("positionsStat")
    public void setPositionsStat(PositionsStat positionsStat) {
        this.positionsStat = positionsStat;
    }

    @JsonProperty("userStatus")
    public void setUserStatus(UserStatus userStatus) {
        this.userStatus = userStatus;
    }

}
