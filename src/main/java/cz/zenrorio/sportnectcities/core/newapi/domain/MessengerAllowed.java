/*
 * Plain JSON holder for an id and a hint, written in that order with null values omitted; the id
 * key maps to the field messengerAllowedId.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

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
public class MessengerAllowed {

    @JsonProperty("hint")
    private String hint;
    // A boxed Integer rather than an int, so an absent id stays null and is dropped from output by
    // the NON_NULL rule.
    @JsonProperty("id")
    private Integer messengerAllowedId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("hint")
    public String getHint() {
        return hint;
    }

    @JsonProperty("id")
    public Integer getId() {
        return messengerAllowedId;
    }

    @JsonProperty("hint")
    public void setHint(String hint) {
        this.hint = hint;
    }

    @JsonProperty("id")
    public void setId(Integer messengerAllowedId) {
        this.messengerAllowedId = messengerAllowedId;
    }

}
