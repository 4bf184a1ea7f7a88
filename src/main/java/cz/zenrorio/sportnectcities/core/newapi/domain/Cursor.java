/*
 * Holds paging state read from JSON: a count, the current position as a string, and the
 * neighbouring positions prev and next as integers. Jackson binds each key, leaves null fields out
 * when writing, and keeps unknown keys in a side map. When the server omits next or prev, the
 * field stays null, so callers must check for null before using it as a number.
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
    "current",
    "prev",
    "next",
    "count"
})
public class Cursor {

    // The field order here differs from the output order, which JsonPropertyOrder fixes as
    // current, prev, next, count.
    @JsonProperty("count")
    private Integer count;
    @JsonProperty("current")
    private String current;
    // Null when the JSON value is null or the key is absent, because Jackson then leaves the field
    // at its default; unboxing it without a check would throw.
    @JsonProperty("next")
    private Integer next;
    @JsonProperty("prev")
    private Integer prev;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("count")
    public Integer getCount() {
        return count;
    }

    @JsonProperty("current")
    public String getCurrent() {
        return current;
    }

    @JsonProperty("next")
    public Integer getNext() {
        return next;
    }

    @JsonProperty("prev")
    public Object getPrev() {
        return prev;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("count")
    public void setCount(Integer count) {
        this.count = count;
    }

    @JsonProperty("current")
    public void setCurrent(String current) {
        this.current = current;
    }

    @JsonProperty("next")
    public void setNext(Integer next) {
        this.next = next;
    }

    @JsonProperty("prev")
    public void setPrev(Integer prev) {
        this.prev = prev;
    }

}
