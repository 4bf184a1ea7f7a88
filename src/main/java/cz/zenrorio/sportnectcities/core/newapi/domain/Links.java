package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;
import java.util.HashMap;
import java.util.Map;

/**
 * Related entities of an event or group; children lists the sub-entities.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "children"
})
public class Links {

    // The element type is Object, so Jackson reads child objects as maps and arrays as lists. No
    // typed conversion happens here.
    @JsonProperty("children")
    private List<Object> children;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("children")
    public List<Object> getChildren() {
        return children;
    }

    // Other relation keys are kept in this map as raw JSON values.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("children")
    public void setChildren(List<Object> children) {
        this.children = children;
    }

}
