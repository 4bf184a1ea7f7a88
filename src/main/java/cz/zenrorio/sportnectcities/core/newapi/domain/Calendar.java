/*
 * Wraps the list of CalendarEvents found under the JSON key calendar, and keeps any other
 * top-level keys in additionalProperties so they are written back out.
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

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "calendar"
})
public class Calendar {

    // Null until JSON supplies the calendar key or setCalendar is called. Callers must check it
    // before iterating, and NON_NULL leaves it out of the output while it is null.
    @JsonProperty("calendar")
    private List<CalendarEvents> calendar = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("calendar")
    public List<CalendarEvents> getCalendar() {
        return calendar;
    }

    // Collects each top-level JSON key other than calendar. A repeated key overwrites the earlier
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("calendar")
    public void setCalendar(List<CalendarEvents> calendar) {
        this.calendar = calendar;
    }

}
