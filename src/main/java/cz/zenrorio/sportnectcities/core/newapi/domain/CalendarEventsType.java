/*
 * Holds four integer counts under the JSON keys committed, organising, cheering and others, which
 * Jackson reads and writes through the annotated getters and setters. Null counts are left out of
 * the output because of the NON_NULL rule, and written keys follow the declared property order.
 * Any JSON key that matches none of the four goes into a side map and is written back as a
 * top-level key, so unknown server fields survive a read-then-write round trip.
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
    "committed",
    "organising",
    "cheering",
    "others"
})
public class CalendarEventsType {

    @JsonProperty("committed")
    private Integer committed;
    @JsonProperty("organising")
    private Integer organising;
    @JsonProperty("cheering")
    private Integer cheering;
    @JsonProperty("others")
    private Integer others;
    // Catch-all for JSON keys with no matching property: setAdditionalProperty fills it while
    // reading, and getAdditionalProperties flattens it back into the enclosing object while
    // writing.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the map field itself, so a caller that changes the returned map also changes what is
    // serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("cheering")
    public Integer getCheering() {
        return cheering;
    }

    @JsonProperty("committed")
    public Integer getCommitted() {
        return committed;
    }

    @JsonProperty("organising")
    public Integer getOrganising() {
        return organising;
    }

    @JsonProperty("others")
    public Integer getOthers() {
        return others;
    }

    // Called by Jackson once per unmatched key; because this is a HashMap put, a repeated key
    // keeps only the last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("cheering")
    public void setCheering(Integer cheering) {
        this.cheering = cheering;
    }

    @JsonProperty("committed")
    public void setCommitted(Integer committed) {
        this.committed = committed;
    }

    @JsonProperty("organising")
    public void setOrganising(Integer organising) {
        this.organising = organising;
    }

    @JsonProperty("others")
    public void setOthers(Integer others) {
        this.others = others;
    }

}
