/*
 * Binds a small JSON object made of an "id" and a "hint" string, storing "id" in userRelationId.
 * Unknown keys are kept in additionalProperties and written back after "id" and "hint", and null
 * values are omitted from output.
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
        "hint"
})
public class UserRelation {

    @JsonProperty("hint")
    private String hint;
    @JsonProperty("id")
    private Integer userRelationId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("hint")
    public String getHint() {
        return hint;
    }

    @JsonProperty("id")
    public Integer getId() {
        return userRelationId;
    }

    // Collects every key Jackson cannot match to id or hint. Because getAdditionalProperties
    // returns this same map, those keys reappear on serialization.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("hint")
    public void setHint(String hint) {
        this.hint = hint;
    }

    @JsonProperty("id")
    public void setId(Integer userRelationId) {
        this.userRelationId = userRelationId;
    }

}
