/*
 * Holds three position counts from JSON: attendeesCount, limit and substitutesCount. Nothing here
 * checks how they relate, for example whether attendees exceed the limit. Each is a nullable
 * Integer, null values are left out on output, and unknown keys round-trip through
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
    "attendeesCount",
    "limit",
    "substitutesCount"
})
public class PositionsStat {

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("attendeesCount")
    private Integer attendeesCount;
    // Nullable, so a response without "limit" leaves null, which callers must handle before any
    // numeric comparison.
    @JsonProperty("limit")
    private Integer limit;
    @JsonProperty("substitutesCount")
    private Integer substitutesCount;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("attendeesCount")
    public Integer getAttendeesCount() {
        return attendeesCount;
    }

    @JsonProperty("limit")
    public Integer getLimit() {
        return limit;
    }

    @JsonProperty("substitutesCount")
    public Integer getSubstitutesCount() {
        return substitutesCount;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("attendeesCount")
    public void setAttendeesCount(Integer attendeesCount) {
        this.attendeesCount = attendeesCount;
    }

    @JsonProperty("limit")
    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    @JsonProperty("substitutesCount")
    public void setSubstitutesCount(Integer substitutesCount) {
        this.substitutesCount = substitutesCount;
    }

}
