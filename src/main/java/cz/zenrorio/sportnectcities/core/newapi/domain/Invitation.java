/*
 * Jackson model of one invitation as the API returns it. It holds numeric references to the event,
 * group member, user, creator and state, plus the email, allowed roster positions, text and
 * timestamps, and the user and sender each wrapped in Data. Every field is nullable and left out
 * of output while null, so a partly filled object serializes only what was set. Undeclared keys
 * are kept in a separate map and written back beside the declared ones.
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
 * Invitation of the {@link User}
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "event_id",
    "group_member_id",
    "user_id",
    "created_by_id",
    "state_id",
    "email",
    "allowed_roster_positions",
    "active",
    "description",
    "created_at",
    "updated_at",
    "user",
    "sender"
})
public class Invitation {

    // The JSON "active" value is held as text, not a Boolean, so callers compare the string rather
    // than test a flag.
    @JsonProperty("active")
    private String active;

    // setAdditionalProperty fills this map for each unknown key and the any-getter emits it. A
    // repeated key keeps its last value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Starts as null rather than an empty list, so under NON_NULL it is omitted from output until
    // a list is set. Callers must check for null before iterating.
    @JsonProperty("allowed_roster_positions")
    private List<Integer> allowedRosterPositions = null;

    // Timestamps stay as the raw strings from JSON; this class does no date parsing.
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("created_by_id")
    private Integer createdById;
    @JsonProperty("description")
    private String description;
    @JsonProperty("email")
    private String email;
    @JsonProperty("event_id")
    private Integer eventId;
    @JsonProperty("group_member_id")
    private Integer groupMemberId;
    // Kept as invitationId but mapped to JSON "id", so getId and setId read and write this field.
    @JsonProperty("id")
    private Integer invitationId;
    // The sender and the user share the type Data<User> but come from separate keys, "sender" and
    // "user".
    @JsonProperty("sender")
    private Data<User> sender;
    @JsonProperty("state_id")
    private Integer stateId;
    @JsonProperty("updated_at")
    private String updatedAt;
    @JsonProperty("user")
    private Data<User> user;
    // userId and the embedded user are separate properties, so setting one does not update the
    // other.
    @JsonProperty("user_id")
    private Integer userId;

    @JsonProperty("active")
    public String getActive() {
        return active;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("allowed_roster_positions")
    public List<Integer> getAllowedRosterPositions() {
        return allowedRosterPositions;
    }

    @JsonProperty("created_at")
    public String getCreatedAt() {
        return createdAt;
    }

    @JsonProperty("created_by_id")
    public Integer getCreatedById() {
        return createdById;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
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
        return invitationId;
    }

    // Returns the stored wrapper itself, or null when "sender" was absent.
    @JsonProperty("sender")
    public Data<User> getSender() {
        return sender;
    }

    @JsonProperty("state_id")
    public Integer getStateId() {
        return stateId;
    }

    @JsonProperty("updated_at")
    public String getUpdatedAt() {
        return updatedAt;
    }

    @JsonProperty("user")
    public Data<User> getUser() {
        return user;
    }

    @JsonProperty("user_id")
    public Integer getUserId() {
        return userId;
    }

    @JsonProperty("active")
    public void setActive(String active) {
        this.active = active;
    }

    // Jackson calls this for each JSON key that has no declared property.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // Stores the given list reference as it is. Passing null removes the key from serialized
    // output.
    @JsonProperty("allowed_roster_positions")
    public void setAllowedRosterPositions(List<Integer> allowedRosterPositions) {
        this.allowedRosterPositions = allowedRosterPositions;
    }

    @JsonProperty("created_at")
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @JsonProperty("created_by_id")
    public void setCreatedById(Integer createdById) {
        this.createdById = createdById;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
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
    public void setId(Integer invitationId) {
        this.invitationId = invitationId;
    }

    @JsonProperty("sender")
    public void setSender(Data<User> sender) {
        this.sender = sender;
    }

    @JsonProperty("state_id")
    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    @JsonProperty("updated_at")
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @JsonProperty("user")
    public void setUser(Data<User> user) {
        this.user = user;
    }

    // Only assigns the field and does no check on the id.
    @JsonProperty("user_id")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
