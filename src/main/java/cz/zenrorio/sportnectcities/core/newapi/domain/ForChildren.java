/*
 * Jackson data holder for a JSON object about children's participation, mapping snake_case and
 * camelCase keys onto four fields. On read, Jackson fills the fields through the annotated setters
 * and sends any unrecognised key into a map through the any-setter. On write, it reads the getters
 * and puts that map's entries back into the same object, so unknown keys survive a read-then-write
 * round trip.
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

/**
 * Null fields are left out of the written JSON. The four named keys are written first in the
 * listed order, and any extra keys follow them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "only_for_children",
    "opportuninties_for_children",
    "isForChildren",
    "formattedAge"
})
public class ForChildren {

    @JsonProperty("formattedAge")
    private String formattedAge;
    @JsonProperty("isForChildren")
    private Boolean isForChildren;
    @JsonProperty("only_for_children")
    private Boolean onlyForChildren;
    @JsonProperty("opportuninties_for_children")
    private String opportunintiesForChildren;
    // Starts empty and mutable so the any-setter can insert into it. A repeated unknown key
    // overwrites the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("formattedAge")
    public String getFormattedAge() {
        return formattedAge;
    }

    @JsonProperty("isForChildren")
    public Boolean getIsForChildren() {
        return isForChildren;
    }

    @JsonProperty("only_for_children")
    public Boolean getOnlyForChildren() {
        return onlyForChildren;
    }

    @JsonProperty("opportuninties_for_children")
    public String getOpportunintiesForChildren() {
        return opportunintiesForChildren;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("formattedAge")
    public void setFormattedAge(String formattedAge) {
        this.formattedAge = formattedAge;
    }

    @JsonProperty("isForChildren")
    public void setIsForChildren(Boolean isForChildren) {
        this.isForChildren = isForChildren;
    }

    @JsonProperty("only_for_children")
    public void setOnlyForChildren(Boolean onlyForChildren) {
        this.onlyForChildren = onlyForChildren;
    }

    @JsonProperty("opportuninties_for_children")
    public void setOpportunintiesForChildren(String opportunintiesForChildren) {
        this.opportunintiesForChildren = opportunintiesForChildren;
    }

}
