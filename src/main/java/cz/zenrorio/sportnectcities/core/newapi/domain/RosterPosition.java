/*
 * Holds one roster position for JSON mapping by Jackson: a name, an optional limit, a description,
 * attendee and substitute counts, an attendance permission id, an id and a wrapped list of
 * questions. Keys are snake_case on the wire, and null fields are left out when serializing. Any
 * key that maps to no field is kept in a side map and written back out, so unknown server data
 * survives a read-write round trip. The Parcelable companion copies every field except that side
 * map.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IDescribed;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Roster (post) entity - represents posts for given event.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name",
    "limit",
    "description",
    "attendance_permission_id",
    "attendees_count",
    "substitutes_count",
    "questions"
})
public class RosterPosition implements IIdEntity, IDescribed {

    // Every numeric field is a nullable Integer, so a missing JSON key stays null rather than 0,
    // and the parcel writes it as a -1 flag.
    @JsonProperty("attendance_permission_id")
    private Integer attendancePermissionId;
    @JsonProperty("attendees_count")
    private Integer attendeesCount;
    @JsonProperty("description")
    private String description;
    @JsonProperty("limit")
    private Integer limit;
    @JsonProperty("name")
    private String name;
    // Defaults to null, not an empty list, so a position read without "questions" reports null and
    // is written without that key.
    @JsonProperty("questions")
    private DataList<Question> questions = null;
    // The JSON "id" lands here; getId and setId are the IIdEntity accessors for it.
    @JsonProperty("id")
    private Integer rosterId;
    @JsonProperty("substitutes_count")
    private Integer substitutesCount;
    // Filled by setAdditionalProperty for each unmapped key. The getter returns this same live
    // map, so changes made through it appear in the next serialization. The map is not carried
    // through parcels.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("attendance_permission_id")
    public Integer getAttendancePermissionId() {
        return attendancePermissionId;
    }

    @JsonProperty("attendees_count")
    public Integer getAttendeesCount() {
        return attendeesCount;
    }

    @Override
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @Override
    @JsonProperty("id")
    public Integer getId() {
        return rosterId;
    }

    @JsonProperty("limit")
    public Integer getLimit() {
        return limit;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("questions")
    public DataList<Question> getQuestions() {
        return questions;
    }

    @JsonProperty("substitutes_count")
    public Integer getSubstitutesCount() {
        return substitutesCount;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated unknown key replaces its earlier value, as with any HashMap put.
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("attendance_permission_id")
    public void setAttendancePermissionId(Integer attendancePermissionId) {
        this.attendancePermissionId = attendancePermissionId;
    }

    @JsonProperty("attendees_count")
    public void setAttendeesCount(Integer attendeesCount) {
        this.attendeesCount = attendeesCount;
    }

    @Override
    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer rosterId) {
        this.rosterId = rosterId;
    }

    @JsonProperty("limit")
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("questions")
    public void setQuestions(DataList<Question> questions) {
        this.questions = questions;
    }

    @JsonProperty("substitutes_count")
    public void setSubstitutesCount(Integer substitutesCount) {
        this.substitutesCount = substitutesCount;
    }
}
