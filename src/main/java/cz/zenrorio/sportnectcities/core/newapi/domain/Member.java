/*
 * Jackson model of a group member as the API returns it: name and surname, group and user
 * references, an approval value, a deletion marker and embedded user data wrapped in Data. Null
 * fields are omitted on output. Keys with no declared property land in the additional-properties
 * map and are written back unchanged. getFullName is the only derived value; it passes the name
 * and surname through their getters to StringHelper.fullName.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents member of a group
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name",
    "surname",
    "group_id",
    "proposed_user_id",
    "approved",
    "user_id",
    "deleted_at",
    "user",
    "proposedUser"
})
public class Member {

    // Approval arrives as an Integer, not a Boolean, and is stored unchanged.
    @JsonProperty("approved")
    private Integer approved;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Typed Object, so Jackson stores whatever JSON value arrives, such as a string, a number or a
    // nested map. Callers must check its runtime type before use.
    @JsonProperty("deleted_at")
    private Object deletedAt;
    @JsonProperty("group_id")
    private Integer groupId;
    @JsonProperty("id")
    private Integer memberId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("user")
    private Data<User> proposedUser;
    // Also typed Object, unlike the Integer userId, so it may hold any JSON value type.
    @JsonProperty("proposed_user_id")
    private Object proposedUserId;
    @JsonProperty("surname")
    private String surname;
    @JsonProperty("proposedUser")
    private Data<User> user;
    @JsonProperty("user_id")
    private Integer userId;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("approved")
    public Integer getApproved() {
        return approved;
    }

    // Returns the raw value with no conversion. It is null both when the key was absent and when
    // the JSON gave null.
    @JsonProperty("deleted_at")
    public Object getDeletedAt() {
        return deletedAt;
    }

    /**
     * Returns full name of the member
     * @return name and surname
     */
    public String getFullName(){
        // StringHelper.fullName decides how null or empty parts are joined. A null name or surname
        // is passed straight through to it.
        return StringHelper.fullName(getName(), getSurname());
    }

    @JsonProperty("group_id")
    public Integer getGroupId() {
        return groupId;
    }

    @JsonProperty("id")
    public Integer getId() {
        return memberId;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("proposedUser")
    public Data<User> getProposedUser() {
        return proposedUser;
    }

    @JsonProperty("proposed_user_id")
    public Object getProposedUserId() {
        return proposedUserId;
    }

    @JsonProperty("surname")
    public String getSurname() {
        return surname;
    }

    @JsonProperty("user")
    public Data<User> getUser() {
        return user;
    }

    @JsonProperty("user_id")
    public Integer getUserId() {
        return userId;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("approved")
    public void setApproved(Integer approved) {
        this.approved = approved;
    }

    @JsonProperty("deleted_at")
    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    @JsonProperty("group_id")
    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    @JsonProperty("id")
    public void setId(Integer memberId) {
        this.memberId = memberId;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("proposedUser")
    public void setProposedUser(Data<User> proposedUser) {
        this.proposedUser = proposedUser;
    }

    // Accepts any object, so nothing checks the type of what is stored.
    @JsonProperty("proposed_user_id")
    public void setProposedUserId(Object proposedUserId) {
        this.proposedUserId = proposedUserId;
    }

    @JsonProperty("surname")
    public void setSurname(String surname) {
        this.surname = surname;
    }

    @JsonProperty("user")
    public void setUser(Data<User> user) {
        this.user = user;
    }

    // Only assigns the id and leaves any embedded user data unchanged.
    @JsonProperty("user_id")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
