/*
 * Jackson data holder for a JSON object describing a friendship: a numeric state, a textual type,
 * and counts of shared events and groups. Keys bind through the annotated getters and setters.
 * Unrecognised keys go into a map on read and are written back at the top level on write, so they
 * are kept across a round trip.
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

/**
 * Nulls are left out when writing. The boxed Integer fields stay null when their key is absent, so
 * a missing count can be told apart from zero.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "friendship_state",
    "friendship_type",
    "together_events",
    "together_groups"
})
public class Friendship {

    @JsonProperty("friendship_state")
    private Integer friendshipState;
    @JsonProperty("friendship_type")
    private String friendshipType;
    @JsonProperty("together_events")
    private Integer togetherEvents;
    @JsonProperty("together_groups")
    private Integer togetherGroups;
    // Not a normal property; it is reached only through the any-getter and any-setter below.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("friendship_state")
    public Integer getFriendshipState() {
        return friendshipState;
    }

    @JsonProperty("friendship_type")
    public String getFriendshipType() {
        return friendshipType;
    }

    @JsonProperty("together_events")
    public Integer getTogetherEvents() {
        return togetherEvents;
    }

    @JsonProperty("together_groups")
    public Integer getTogetherGroups() {
        return togetherGroups;
    }

    // Each call stores one key, and a later value replaces an earlier one for the same name.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("friendship_state")
    public void setFriendshipState(Integer friendshipState) {
        this.friendshipState = friendshipState;
    }

    @JsonProperty("friendship_type")
    public void setFriendshipType(String friendshipType) {
        this.friendshipType = friendshipType;
    }

    @JsonProperty("together_events")
    public void setTogetherEvents(Integer togetherEvents) {
        this.togetherEvents = togetherEvents;
    }

    @JsonProperty("together_groups")
    public void setTogetherGroups(Integer togetherGroups) {
        this.togetherGroups = togetherGroups;
    }

}
