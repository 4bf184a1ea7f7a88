/*
 * Groups three paged result lists (events, groups and sport venues) into one object for JSON
 * binding. MultiEntity$$Parcelable parcels it through the getters and setters below. Unknown keys
 * are kept in a side map, and null lists are omitted on output.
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
    "events",
    "groups",
    "sportVenues"
})
public class MultiEntity {

    // The element type is part of the field's generic type, so Jackson builds a DataList of Event
    // from the JSON value under this key.
    @JsonProperty("events")
    private DataList<Event> events;
    @JsonProperty("groups")
    private DataList<Group> groups;
    @JsonProperty("sportvenues")
    private DataList<SportFacility> sportVenues;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("events")
    public DataList<Event> getEvents() {
        return events;
    }

    @JsonProperty("groups")
    public DataList<Group> getGroups() {
        return groups;
    }

    @JsonProperty("sportVenues")
    public DataList<SportFacility> getSportVenues() {
        return sportVenues;
    }

    // Collects each JSON key that matches no property; a later duplicate key replaces the earlier
    // value in the HashMap.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("events")
    public void setEvents(DataList<Event> events) {
        this.events = events;
    }

    @JsonProperty("groups")
    public void setGroups(DataList<Group> groups) {
        this.groups = groups;
    }

    @JsonProperty("sportVenues")
    public void setSportVenues(DataList<SportFacility> sportVenues) {
        this.sportVenues = sportVenues;
    }

}
