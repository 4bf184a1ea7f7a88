/*
 * Maps a three-key JSON object, "status", "user" and "total", onto fields with plain getters and
 * setters. Any further keys are kept in a side map and written back out, and null fields are left
 * out on output.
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
    "status",
    "user",
    "total"
})

/**
 * Represents response of sport venue total rank.
 */
public class SportFacilityTotalRank {

    @JsonProperty("status")
    private String status;
    // An Integer rather than an int, so a missing key stays null instead of becoming 0 and is
    // omitted when written back.
    @JsonProperty("total")
    private Integer total;
    // Read as a plain Integer, not as a nested object, so only a numeric "user" value fits here.
    @JsonProperty("user")
    private Integer user;
    // Receives unmapped keys through setAdditionalProperty, and getAdditionalProperties hands the
    // same map back to Jackson for output.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    @JsonProperty("total")
    public Integer getTotal() {
        return total;
    }

    @JsonProperty("user")
    public Integer getUser() {
        return user;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("status")
    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("total")
    public void setTotal(Integer total) {
        this.total = total;
    }

    @JsonProperty("user")
    public void setUser(Integer user) {
        this.user = user;
    }

}
