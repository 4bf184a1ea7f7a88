/*
 * Records one attendance entry as Jackson maps it from snake_case JSON keys: the user, group
 * member and event it links, the roster position id and name, the state, who last updated it, a
 * description, a name and the creation and update times. Every id is a boxed Integer, so a missing
 * key stays null instead of 0, and NON_NULL then omits it when serialising. Timestamps are kept as
 * the raw strings from JSON and are never parsed here. Unknown keys survive a round trip through
 * additionalProperties.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "user_id",
    "group_member_id",
    "event_id",
    "roster_position_id",
    "roster_position_name",
    "last_updated_by_id",
    "state_id",
    "description",
    "name",
    "created_at",
    "updated_at"
})
public class Attendance {

    // The JSON id. The getId and setId methods read and write it.
    @JsonProperty("id")
    private Integer attendanceId;
    @JsonProperty("user_id")
    private Integer userId;
    @JsonProperty("group_member_id")
    private Integer groupMemberId;
    @JsonProperty("event_id")
    private Integer eventId;
    // Uses the same roster_position_id key that AttendanceRequest sends.
    @JsonProperty("roster_position_id")
    private Integer rosterPositionId;
    // The position name as it arrived in JSON, stored separately from rosterPositionId with
    // nothing here keeping the two in step.
    @JsonProperty("roster_position_name")
    private String rosterPositionName;
    @JsonProperty("last_updated_by_id")
    private Integer lastUpdatedById;
    // Uses the same state_id key that AttendanceRequest sends. The class gives no meaning to the
    // integer values.
    @JsonProperty("state_id")
    private Integer stateId;
    @JsonProperty("description")
    private String description;
    @JsonProperty("name")
    private String name;
    // Stored as the raw JSON string, so any date parsing or time zone handling falls to the
    // caller.
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("updated_at")
    private String updatedAt;
    // Receives every JSON key that matches none of the twelve declared properties, through
    // setAdditionalProperty.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    // Returns the live map rather than a copy, so changes made through it are written out on the
    // next serialisation.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("created_at")
    public String getCreatedAt() {
        return createdAt;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("event_id")
    public Integer getEventId() {
        return eventId;
    }

    @JsonProperty("group_member_id")
    public Integer getGroupMemberId() {
        return groupMemberId;
    }

    @JsonProperty("id")
    public Integer getId() {
        return attendanceId;
    }

    @JsonProperty("last_updated_by_id")
    public Integer getLastUpdatedById() {
        return lastUpdatedById;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("roster_position_id")
    public Integer getRosterPositionId() {
        return rosterPositionId;
    }

    @JsonProperty("roster_position_name")
    public String getRosterPositionName() {
        return rosterPositionName;
    }

    @JsonProperty("state_id")
    public Integer getStateId() {
        return stateId;
    }

    @JsonProperty("updated_at")
    public String getUpdatedAt() {
        return updatedAt;
    }

    @JsonProperty("user_id")
    public Integer getUserId() {
        return userId;
    }

    // A repeated unknown key overwrites the earlier value, because the map holds one value per
    // name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("created_at")
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("event_id")
    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    @JsonProperty("group_member_id")
    public void setGroupMemberId(Integer groupMemberId) {
        this.groupMemberId = groupMemberId;
    }

    @JsonProperty("id")
    public void setId(Integer id) {
        this.attendanceId = id;
    }

    @JsonProperty("last_updated_by_id")
    public void setLastUpdatedById(Integer lastUpdatedById) {
        this.lastUpdatedById = lastUpdatedById;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("roster_position_id")
    public void setRosterPositionId(Integer rosterPositionId) {
        this.rosterPositionId = rosterPositionId;
    }

    @JsonProperty("roster_position_name")
    public void setRosterPositionName(String rosterPositionName) {
        this.rosterPositionName = rosterPositionName;
    }

    @JsonProperty("state_id")
    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    @JsonProperty("updated_at")
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @JsonProperty("user_id")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
