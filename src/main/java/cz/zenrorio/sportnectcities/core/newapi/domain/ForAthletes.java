/*
 * Groups athlete-related settings read from JSON: a list of AthletesLevel entries, a for_athletes
 * string and a Boolean isForAthletes. Jackson binds each key, drops nulls on output, and keeps
 * unknown keys in a side map that is written back.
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
    "athletes_level",
    "for_athletes",
    "isForAthletes"
})
public class ForAthletes {

    // Starts null rather than empty, so a missing athletes_level key leaves it null and callers
    // must check before iterating; an empty JSON array gives an empty list.
    @JsonProperty("athletes_level")
    private List<AthletesLevel> athletesLevel = null;
    // for_athletes is a string and isForAthletes a separate Boolean; nothing in this class keeps
    // the two consistent.
    @JsonProperty("for_athletes")
    private String forAthletes;
    @JsonProperty("isForAthletes")
    private Boolean isForAthletes;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("athletes_level")
    public List<AthletesLevel> getAthletesLevel() {
        return athletesLevel;
    }

    @JsonProperty("for_athletes")
    public String getForAthletes() {
        return forAthletes;
    }

    // The explicit annotation keeps the JSON key as isForAthletes despite the get prefix on the
    // method name.
    @JsonProperty("isForAthletes")
    public Boolean getIsForAthletes() {
        return isForAthletes;
    }

    // Receives each JSON key other than the three declared ones; a repeated key keeps the last
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("athletes_level")
    public void setAthletesLevel(List<AthletesLevel> athletesLevel) {
        this.athletesLevel = athletesLevel;
    }

    @JsonProperty("for_athletes")
    public void setForAthletes(String forAthletes) {
        this.forAthletes = forAthletes;
    }

    @JsonProperty("isForAthletes")
    public void setIsForAthletes(Boolean isForAthletes) {
        this.isForAthletes = isForAthletes;
    }

}
