/*
 * Holds one rank record for JSON mapping: an id, a user id and a rank. Unknown keys are kept in a
 * side map, and null fields are omitted on output. SportFacility carries one of these, wrapped in
 * Data, as its userVote.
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
    "id",
    "user_id",
    "rank"
})
public class SportFacilityRank {

    // Nullable, so a missing "rank" key stays null instead of 0 and is left out when serialized.
    @JsonProperty("rank")
    private Integer rank;
    // The JSON "id" is stored here and read back through getId and setId.
    @JsonProperty("id")
    private Integer sportVenueId;
    @JsonProperty("user_id")
    private Integer userId;
    // Collects unmapped keys through setAdditionalProperty; getAdditionalProperties returns the
    // same map for Jackson to write back out.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("id")
    public Integer getId() {
        return sportVenueId;
    }

    @JsonProperty("rank")
    public Integer getRank() {
        return rank;
    }

    @JsonProperty("userId")
    public Integer getUserId() {
        return userId;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key replaces the earlier value, as a plain HashMap put does.
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("id")
    public void setId(Integer sportVenueId) {
        this.sportVenueId = sportVenueId;
    }

    @JsonProperty("rank")
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    @JsonProperty("userId")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
