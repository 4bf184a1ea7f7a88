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
 * One day of the calendar list: its date ("yyyy-MM-dd") and how many of its events the user
 * attends, organises, cheers or has no part in. Other keys are kept as they come.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "date",
    "events"
})
public class CalendarEvents {

    // There are no setters. Jackson fills date and events directly through these annotated private
    // fields.
    @JsonProperty("date")
    private String date;
    @JsonProperty("events")
    private CalendarEventsType events;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("date")
    public String getDate() {
        return date;
    }

    @JsonProperty("events")
    public CalendarEventsType getEvents() {
        return events;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Catches every other key of a day entry. getAdditionalProperties writes them back flat beside
    // date and events.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
