/*
 * Holds one event as returned by the JSON API, mapped by Jackson through snake_case and camelCase
 * property names and exposed through IEvent. Nulls are left out when serialising, and any key with
 * no matching property is kept in additionalProperties and written back through the any-getter.
 * Besides plain accessors, it derives answers from nested wrappers. canUserInteract and
 * isUserSigned read the join state id in userRelation, getOrganizer takes organisingGroup or else
 * owner, and the cheering flag is recomputed whenever cheers are assigned. Event$$Parcelable
 * copies a subset of these fields to and from a Parcel through the setters here.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.enums.JoinState;
import cz.zenrorio.sportnectcities.core.enums.ParticipationStatus;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IEvent;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IOrganizer;

import java.util.HashMap;
import java.util.Map;

/**
 * NON_NULL drops null fields from output. JsonPropertyOrder fixes the order of the listed names,
 * and properties not listed, such as headerImage, previewAttendance and previewCheers, follow
 * after them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "type_id",
        "type_color",
        "type_name",
        "state_id",
        "team_id",
        "competition_id",
        "visibility_id",
        "organised_by_user_id",
        "organised_by_group_id",
        "name",
        "slug",
        "description",
        "fee",
        "fee_description",
        "tickets_sale_url",
        "show_on_club_homepage",
        "start_date",
        "end_date",
        "timezone",
        "note",
        "opponent",
        "home_match",
        "all_day",
        "approx_date",
        "roster_positions_count",
        "attendees_count",
        "substitutes_count",
        "cheers_count",
        "messages_count",
        "link",
        "repeat_key",
        "isPrivate",
        "owner",
        "organisingGroup",
        "sports",
        "locations",
        "messages",
        "contacts",
        "webResources",
        "team",
        "tags",
        "competition",
        "cheers",
        "managers",
        "opponentLogo",
        "rosterPositions",
        "additionalInfo",
        "attendance",
        "invitations",
        "forChildren",
        "forAthletes",
        "descriptions",
        "userRelation",
        "links"})
public class Event implements IEvent {

    // Data fields wrap a single nested object behind getData(), and DataList fields wrap a list
    // behind getData(). The helpers below null-check both the wrapper and its data before using
    // either.
    @JsonProperty("additionalInfo")
    private Data<AdditionalInfo> additionalInfo;
    // Kept as a String like home_match and show_on_club_homepage, so the JSON text is stored as-is
    // with no conversion.
    @JsonProperty("all_day")
    private String allDay;
    @JsonProperty("approx_date")
    private String approxDate;
    @JsonProperty("attendance")
    private DataList<Attendance> attendance;
    // Counts and ids are Integer rather than int, so a value absent from the JSON stays null
    // instead of 0, and NON_NULL then omits it again on output.
    @JsonProperty("attendees_count")
    private Integer attendeesCount;
    @JsonProperty("cheers")
    private DataList<Cheering> cheers;
    @JsonProperty("cheers_count")
    private Integer cheersCount;
    @JsonProperty("competition")
    private Data<Competition> competition;
    @JsonProperty("competition_id")
    private Integer competitionId;
    @JsonProperty("contacts")
    private DataList<ApiContact> contacts;
    @JsonProperty("description")
    private String description;
    @JsonProperty("descriptions")
    private DataList<Description> descriptions;
    // Dates are kept as raw strings and nothing here parses them; the timezone is held separately
    // in its own field.
    @JsonProperty("end_date")
    private String endDate;
    // The JSON key "id" maps to this field, which getId and setId read and write.
    @JsonProperty("id")
    private Integer eventId;
    @JsonProperty("fee")
    private String fee;
    @JsonProperty("fee_description")
    private String feeDescription;
    @JsonProperty("forAthletes")
    private Data<ForAthletes> forAthletes;
    @JsonProperty("forChildren")
    private Data<ForChildren> forChildren;
    @JsonProperty("headerImage")
    private Data<Image> headerImage;
    @JsonProperty("home_match")
    private String homeMatch;
    @JsonProperty("invitations")
    private DataList<Invitation> invitations;
    @JsonProperty("isPrivate")
    private Boolean isPrivate;
    @JsonProperty("link")
    private String link;
    @JsonProperty("links")
    private Links links;
    @JsonProperty("locations")
    private DataList<Location> locations;
    @JsonProperty("managers")
    private DataList<User> managers;
    @JsonProperty("messages")
    private DataList<Message> messages;
    @JsonProperty("messages_count")
    private Integer messagesCount;
    @JsonProperty("name")
    private String name;
    @JsonProperty("note")
    private String note;
    @JsonProperty("opponent")
    private String opponent;
    @JsonProperty("opponentLogo")
    private Data<Image> opponentLogo;
    @JsonProperty("organised_by_group_id")
    private Integer organisedByGroupId;
    @JsonProperty("organised_by_user_id")
    private Integer organisedByUserId;
    @JsonProperty("organisingGroup")
    private Data<Group> organisingGroup;
    @JsonProperty("owner")
    private Data<Owner> owner;
    @JsonProperty("previewAttendance")
    private DataList<SportnectionPreview> previewAttendance;
    @JsonProperty("previewCheers")
    private DataList<SportnectionPreview> previewCheers;
    @JsonProperty("repeat_key")
    private String repeatKey;
    @JsonProperty("rosterPositions")
    private DataList<RosterPosition> rosterPositions;
    @JsonProperty("roster_positions_count")
    private Integer rosterPositionsCount;
    @JsonProperty("show_on_club_homepage")
    private String showOnClubHomepage;
    @JsonProperty("slug")
    private String slug;
    @JsonProperty("sports")
    private DataList<Sport> sports;
    @JsonProperty("start_date")
    private String startDate;
    @JsonProperty("state_id")
    private Integer stateId;
    @JsonProperty("substitutes_count")
    private Integer substitutesCount;
    @JsonProperty("tags")
    private DataList<Tag> tags;
    @JsonProperty("team")
    private Data<Group> team;
    @JsonProperty("team_id")
    private Integer teamId;
    @JsonProperty("tickets_sale_url")
    private String ticketsSaleUrl;
    @JsonProperty("timezone")
    private String timezone;
    @JsonProperty("type_color")
    private String typeColor;
    @JsonProperty("type_id")
    private Integer typeId;
    @JsonProperty("type_name")
    private String typeName;
    @JsonProperty("userRelation")
    private Data<UserRelation> userRelation;
    @JsonProperty("visibility_id")
    private Integer visibilityId;
    @JsonProperty("webResources")
    private DataList<WebResource> webResources;
    // Catch-all for JSON keys with no matching property. It is ignored as a normal field, so it
    // only appears through the any-getter and any-setter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();
    // Not part of the JSON. It starts false, is set by setCheers or setUserCheers, and is carried
    // through the parcel as a bare 1 or 0.
    @JsonIgnore
    private boolean isUserCheers = false;

    @Override
    public boolean canUserInteract() {
        // Controll if userRelation has any data
        if (userRelation != null && userRelation.getData() != null) {
            // fromId can yield null. The joinState != null test below short-circuits before the
            // switch, which would otherwise throw NullPointerException on a null enum.
            JoinState joinState = JoinState.fromId(userRelation.getData().getId());

            // Return true if the join state is one of the states listed below
            return joinState != null && switch (joinState) {
                case CAN_JOIN,
                        I_INVITED,
                        I_DECLINED,
                        A_REQUEST,
                        A_SIGNEDIN,
                        A_SUBSTITUTE,
                        A_SIGNEDOUT,
                        A_MISSED -> true;
                // Every JoinState not listed above, so adding a new constant to the enum leaves it
                // non-interactive until it is named here.
                default -> false;
            };
        }
        return false;
    }

    @Override
    @JsonProperty("additionalInfo")
    public Data<AdditionalInfo> getAdditionalInfo() {
        return additionalInfo;
    }

    @JsonProperty("additionalInfo")
    public void setAdditionalInfo(Data<AdditionalInfo> additionalInfo) {
        // getHomeImage, getOpponentImage and hasUserStatus all read this wrapper at call time, so
        // replacing it changes their results.
        this.additionalInfo = additionalInfo;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map rather than a copy, so changes a caller makes show up in this event
        // and in later serialisation.
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // HashMap.put semantics: a repeated key replaces the earlier value, and a null value is
        // stored as a mapping.
        this.additionalProperties.put(name, value);
    }

    @Override
    @JsonProperty("all_day")
    public String getAllDay() {
        return allDay;
    }

    @JsonProperty("all_day")
    public void setAllDay(String allDay) {
        this.allDay = allDay;
    }

    @Override
    @JsonProperty("approx_date")
    public String getApproxDate() {
        return approxDate;
    }

    @JsonProperty("approx_date")
    public void setApproxDate(String approxDate) {
        this.approxDate = approxDate;
    }

    @Override
    @JsonProperty("attendance")
    public DataList<Attendance> getAttendance() {
        return attendance;
    }

    @JsonProperty("attendance")
    public void setAttendance(DataList<Attendance> attendance) {
        this.attendance = attendance;
    }

    @Override
    @JsonProperty("attendees_count")
    public Integer getAttendeesCount() {
        return attendeesCount;
    }

    @JsonProperty("attendees_count")
    public void setAttendeesCount(Integer attendeesCount) {
        this.attendeesCount = attendeesCount;
    }

    @Override
    @JsonProperty("cheers")
    public DataList<Cheering> getCheers() {
        return cheers;
    }

    @JsonProperty("cheers")
    public void setCheers(DataList<Cheering> cheers) {
        this.cheers = cheers;
        // The flag is true only when cheers, its data and a non-empty list are all present; null
        // or an empty list gives false. Jackson calls this while deserialising, so the flag
        // follows the JSON and overwrites any earlier setUserCheers.
        isUserCheers = cheers != null && cheers.getData() != null && !cheers.getData().isEmpty();
    }

    @Override
    @JsonProperty("cheers_count")
    public Integer getCheersCount() {
        return cheersCount;
    }

    @JsonProperty("cheers_count")
    public void setCheersCount(Integer cheersCount) {
        this.cheersCount = cheersCount;
    }

    @Override
    @JsonProperty("competition")
    public Data<Competition> getCompetition() {
        return competition;
    }

    @JsonProperty("competition")
    public void setCompetition(Data<Competition> competition) {
        this.competition = competition;
    }

    @Override
    @JsonProperty("competition_id")
    public Integer getCompetitionId() {
        return competitionId;
    }

    @JsonProperty("competition_id")
    public void setCompetitionId(Integer competitionId) {
        this.competitionId = competitionId;
    }

    @Override
    @JsonProperty("contacts")
    public DataList<ApiContact> getContacts() {
        return contacts;
    }

    @JsonProperty("contacts")
    public void setContacts(DataList<ApiContact> contacts) {
        this.contacts = contacts;
    }

    @Override
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    @JsonProperty("descriptions")
    public DataList<Description> getDescriptions() {
        return descriptions;
    }

    @JsonProperty("descriptions")
    public void setDescriptions(DataList<Description> descriptions) {
        this.descriptions = descriptions;
    }

    @Override
    @JsonProperty("end_date")
    public String getEndDate() {
        return endDate;
    }

    @JsonProperty("end_date")
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    @JsonProperty("id")
    public Integer getId() {
        return eventId;
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer eventId) {
        this.eventId = eventId;
    }

    @Override
    @JsonProperty("fee")
    public String getFee() {
        return fee;
    }

    @JsonProperty("fee")
    public void setFee(String fee) {
        this.fee = fee;
    }

    @Override
    @JsonProperty("fee_description")
    public String getFeeDescription() {
        return feeDescription;
    }

    @JsonProperty("fee_description")
    public void setFeeDescription(String feeDescription) {
        this.feeDescription = feeDescription;
    }

    @Override
    @JsonProperty("forAthletes")
    public Data<ForAthletes> getForAthletes() {
        return forAthletes;
    }

    @JsonProperty("forAthletes")
    public void setForAthletes(Data<ForAthletes> forAthletes) {
        this.forAthletes = forAthletes;
    }

    @Override
    @JsonProperty("forChildren")
    public Data<ForChildren> getForChildren() {
        return forChildren;
    }

    @JsonProperty("forChildren")
    public void setForChildren(Data<ForChildren> forChildren) {
        this.forChildren = forChildren;
    }

    @Override
    @JsonProperty("headerImage")
    public Data<Image> getHeaderImage() {
        return headerImage;
    }

    @JsonProperty("headerImage")
    public void setHeaderImage(Data<Image> headerImage) {
        this.headerImage = headerImage;
    }

    // Walks additionalInfo, then its data, then home, and returns home's image; if any link in
    // that chain is null, the result is null instead of an exception.
    public String getHomeImage() {
        return getAdditionalInfo()!=null &&
                getAdditionalInfo().getData()!=null &&
                getAdditionalInfo().getData().getHome()!=null?
                getAdditionalInfo().getData().getHome().getImage():
                null;
    }

    @Override
    @JsonProperty("home_match")
    public String getHomeMatch() {
        return homeMatch;
    }

    @JsonProperty("home_match")
    public void setHomeMatch(String homeMatch) {
        this.homeMatch = homeMatch;
    }

    @Override
    @JsonProperty("invitations")
    public DataList<Invitation> getInvitations() {
        return invitations;
    }

    @JsonProperty("invitations")
    public void setInvitations(DataList<Invitation> invitations) {
        // isUserInvited reads this list at call time, so replacing it changes that answer.
        this.invitations = invitations;
    }

    @Override
    @JsonProperty("isPrivate")
    public Boolean getIsPrivate() {
        return isPrivate;
    }

    @JsonProperty("isPrivate")
    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    @JsonProperty("link")
    public String getLink() {
        return link;
    }

    @JsonProperty("link")
    public void setLink(String link) {
        this.link = link;
    }

    @Override
    @JsonProperty("links")
    public Links getLinks() {
        return links;
    }

    @JsonProperty("links")
    public void setLinks(Links links) {
        this.links = links;
    }

    @Override
    @JsonProperty("locations")
    public DataList<Location> getLocations() {
        return locations;
    }

    @JsonProperty("locations")
    public void setLocations(DataList<Location> locations) {
        this.locations = locations;
    }

    @Override
    @JsonProperty("managers")
    public DataList<User> getManagers() {
        return managers;
    }

    // isUserOrganiser reads this list at call time, so replacing it changes that answer.
    @JsonProperty("managers")
    public void setManagers(DataList<User> managers) {
        this.managers = managers;
    }

    @Override
    @JsonProperty("messages")
    public DataList<Message> getMessages() {
        return messages;
    }

    @JsonProperty("messages")
    public void setMessages(DataList<Message> messages) {
        this.messages = messages;
    }

    @Override
    @JsonProperty("messages_count")
    public Integer getMessagesCount() {
        return messagesCount;
    }

    @JsonProperty("messages_count")
    public void setMessagesCount(Integer messagesCount) {
        this.messagesCount = messagesCount;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @Override
    @JsonProperty("note")
    public String getNote() {
        return note;
    }

    @JsonProperty("note")
    public void setNote(String note) {
        this.note = note;
    }

    @Override
    @JsonProperty("opponent")
    public String getOpponent() {
        return opponent;
    }

    // Same null-safe walk as getHomeImage but through the opponent branch of additionalInfo; it is
    // independent of the opponent string and opponentLogo.
    public String getOpponentImage() {

        return getAdditionalInfo()!=null &&
                getAdditionalInfo().getData()!=null &&
                getAdditionalInfo().getData().getOpponent()!=null?
                getAdditionalInfo().getData().getOpponent().getImage():
                null;
    }

    @JsonProperty("opponent")
    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    @Override
    @JsonProperty("opponentLogo")
    public Data<Image> getOpponentLogo() {
        return opponentLogo;
    }

    @JsonProperty("opponentLogo")
    public void setOpponentLogo(Data<Image> opponentLogo) {
        this.opponentLogo = opponentLogo;
    }

    @Override
    @JsonProperty("organised_by_group_id")
    public Integer getOrganisedByGroupId() {
        return organisedByGroupId;
    }

    @JsonProperty("organised_by_group_id")
    public void setOrganisedByGroupId(Integer organisedByGroupId) {
        this.organisedByGroupId = organisedByGroupId;
    }

    @Override
    @JsonProperty("organised_by_user_id")
    public Integer getOrganisedByUserId() {
        return organisedByUserId;
    }

    @JsonProperty("organised_by_user_id")
    public void setOrganisedByUserId(Integer organisedByUserId) {
        this.organisedByUserId = organisedByUserId;
    }

    @Override
    @JsonProperty("organisingGroup")
    public Data<Group> getOrganisingGroup() {
        return organisingGroup;
    }

    @JsonProperty("organisingGroup")
    public void setOrganisingGroup(Data<Group> organisingGroup) {
        this.organisingGroup = organisingGroup;
    }

    @Override
    public IOrganizer getOrganizer() {
        // organisingGroup wins when it has data, even if owner is also set; owner's data is used
        // only as the fallback. The result is null when neither holds data.
        if (organisingGroup!=null && organisingGroup.getData()!=null) {
            return organisingGroup.getData();
        }
        if (owner !=null && owner.getData() !=null){
            return owner.getData();
        }
        return null;
    }

    @Override
    @JsonProperty("owner")
    public Data<Owner> getOwner() {
        return owner;
    }

    @JsonProperty("owner")
    public void setOwner(Data<Owner> owner) {
        // getOrganizer falls back to this owner only when organisingGroup has no data.
        this.owner = owner;
    }

    @Override
    @JsonProperty("previewAttendance")
    public DataList<SportnectionPreview> getPreviewAttendance() {
        return previewAttendance;
    }

    @JsonProperty("previewAttendance")
    public void setPreviewAttendance(DataList<SportnectionPreview> previewAttendance) {
        this.previewAttendance = previewAttendance;
    }

    @Override
    @JsonProperty("previewCheers")
    public DataList<SportnectionPreview> getPreviewCheers() {
        return previewCheers;
    }

    @JsonProperty("previewCheers")
    public void setPreviewCheers(DataList<SportnectionPreview> previewCheers) {
        this.previewCheers = previewCheers;
    }

    @Override
    @JsonProperty("repeat_key")
    public String getRepeatKey() {
        return repeatKey;
    }

    @JsonProperty("repeat_key")
    public void setRepeatKey(String repeatKey) {
        this.repeatKey = repeatKey;
    }

    @Override
    @JsonProperty("rosterPositions")
    public DataList<RosterPosition> getRosterPositions() {
        return rosterPositions;
    }

    @JsonProperty("rosterPositions")
    public void setRosterPositions(DataList<RosterPosition> rosterPositions) {
        this.rosterPositions = rosterPositions;
    }

    @Override
    @JsonProperty("roster_positions_count")
    public Integer getRosterPositionsCount() {
        return rosterPositionsCount;
    }

    @JsonProperty("roster_positions_count")
    public void setRosterPositionsCount(Integer rosterPositionsCount) {
        this.rosterPositionsCount = rosterPositionsCount;
    }

    @Override
    public String getShareableContent() {
        // Plain string concatenation, so a null name or link appears as the text "null"; for
        // example, name "Cup" with no link gives "Cup: null".
        return getName() + ": " + getLink();
    }

    @Override
    @JsonProperty("show_on_club_homepage")
    public String getShowOnClubHomepage() {
        return showOnClubHomepage;
    }

    @JsonProperty("show_on_club_homepage")
    public void setShowOnClubHomepage(String showOnClubHomepage) {
        this.showOnClubHomepage = showOnClubHomepage;
    }

    @Override
    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    @JsonProperty("slug")
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    @JsonProperty("sports")
    public DataList<Sport> getSports() {
        return sports;
    }

    @JsonProperty("sports")
    public void setSports(DataList<Sport> sports) {
        this.sports = sports;
    }

    @Override
    @JsonProperty("start_date")
    public String getStartDate() {
        return startDate;
    }

    @JsonProperty("start_date")
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    @Override
    @JsonProperty("state_id")
    public Integer getStateId() {
        return stateId;
    }

    @JsonProperty("state_id")
    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    @Override
    @JsonProperty("substitutes_count")
    public Integer getSubstitutesCount() {
        return substitutesCount;
    }

    @JsonProperty("substitutes_count")
    public void setSubstitutesCount(Integer substitutesCount) {
        this.substitutesCount = substitutesCount;
    }

    @Override
    @JsonProperty("tags")
    public DataList<Tag> getTags() {
        return tags;
    }

    @JsonProperty("tags")
    public void setTags(DataList<Tag> tags) {
        this.tags = tags;
    }

    @Override
    @JsonProperty("team")
    public Data<Group> getTeam() {
        return team;
    }

    @JsonProperty("team")
    public void setTeam(Data<Group> team) {
        this.team = team;
    }

    @Override
    @JsonProperty("team_id")
    public Integer getTeamId() {
        return teamId;
    }

    @JsonProperty("team_id")
    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    @Override
    @JsonProperty("tickets_sale_url")
    public String getTicketsSaleUrl() {
        return ticketsSaleUrl;
    }

    @JsonProperty("tickets_sale_url")
    public void setTicketsSaleUrl(String ticketsSaleUrl) {
        this.ticketsSaleUrl = ticketsSaleUrl;
    }

    @Override
    @JsonProperty("timezone")
    public String getTimezone() {
        return timezone;
    }

    @JsonProperty("timezone")
    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    @Override
    @JsonProperty("type_color")
    public String getTypeColor() {
        return typeColor;
    }

    @JsonProperty("type_color")
    public void setTypeColor(String typeColor) {
        this.typeColor = typeColor;
    }

    @Override
    @JsonProperty("type_id")
    public Integer getTypeId() {
        return typeId;
    }

    @JsonProperty("type_id")
    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    @Override
    @JsonProperty("type_name")
    public String getTypeName() {
        return typeName;
    }

    @JsonProperty("type_name")
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    @JsonProperty("userRelation")
    public Data<UserRelation> getUserRelation() {
        return userRelation;
    }

    @JsonProperty("userRelation")
    public void setUserRelation(Data<UserRelation> userRelation) {
        // canUserInteract and isUserSigned read this relation at call time, so replacing it
        // changes both answers.
        this.userRelation = userRelation;
    }

    @Override
    @JsonProperty("visibility_id")
    public Integer getVisibilityId() {
        return visibilityId;
    }

    @JsonProperty("visibility_id")
    public void setVisibilityId(Integer visibilityId) {
        this.visibilityId = visibilityId;
    }

    @Override
    @JsonProperty("webResources")
    public DataList<WebResource> getWebResources() {
        return webResources;
    }

    @JsonProperty("webResources")
    public void setWebResources(DataList<WebResource> webResources) {
        this.webResources = webResources;
    }

    @Override
    public Boolean hasChildren() {
        // True only when links, its children and a non-empty collection are all present; the
        // expression always yields a value, so the Boolean is never null.
        return getLinks()!=null &&
                getLinks().getChildren()!=null &&
                !getLinks().getChildren().isEmpty();
    }

    @Override
    public Boolean hasUserStatus() {
        // True whenever a userStatus object exists inside additionalInfo's data, regardless of
        // what that status holds.
        return getAdditionalInfo()!=null && getAdditionalInfo().getData()!=null && getAdditionalInfo().getData().getUserStatus()!=null;
    }

    @Override
    public boolean isUserCheers() {
        return isUserCheers;
    }

    @Override
    public void setUserCheers(boolean userCheers) {
        // Sets the flag directly, but the next call to setCheers replaces it with a value derived
        // from the list.
        isUserCheers = userCheers;
    }

    @Override
    public Boolean isUserInvited() {
        // Only the first invitation is examined, and it counts as true when its state id equals
        // the id of ParticipationStatus.ACTIVE; any later invitations are ignored.
        return getInvitations()!=null &&
                getInvitations().getData()!=null &&
                !getInvitations().getData().isEmpty() &&
                getInvitations().getData().get(0).getStateId().equals(ParticipationStatus.ACTIVE.getId());
    }

    @Override
    public Boolean isUserOrganiser() {
        // True as soon as the managers list has any entry; it does not compare those entries with
        // any particular user.
        return getManagers()!=null &&
                getManagers().getData()!=null &&
                !getManagers().getData().isEmpty();

    }

    public boolean isUserSigned() {
        // True only when the relation id equals A_SIGNEDIN's id. This is narrower than
        // canUserInteract, which also accepts A_SIGNEDIN along with seven other states.
        return getUserRelation()!=null &&
                getUserRelation().getData()!=null &&
                JoinState.A_SIGNEDIN.getId().equals(getUserRelation().getData().getId());
    }

    @Override
    public String getEntityName(){ return "events";}
}
