/*
 * Binds a JSON record of an id, a string value, a description and a numeric "type_id", written in
 * that order with nulls dropped. "id" is held in webResourceId and "type_id" in typeId. Keys
 * beyond these four are kept in additionalProperties and serialized again after them.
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
        "value",
        "description",
        "type_id"
})
public class WebResource {

    @JsonProperty("description")
    private String description;
    // Uses Integer so a missing "type_id" stays null and is omitted, instead of becoming 0.
    @JsonProperty("type_id")
    private Integer typeId;
    @JsonProperty("value")
    private String value;
    @JsonProperty("id")
    private Integer webResourceId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the same map the any-setter fills, not a copy. Jackson writes each entry as a
    // top-level key, so changing the map changes the output.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("id")
    public Integer getId() {
        return webResourceId;
    }

    @JsonProperty("type_id")
    public Integer getTypeId() {
        return typeId;
    }

    @JsonProperty("value")
    public String getValue() {
        return value;
    }

    // Jackson calls this once per unmatched key while reading. A name such as "typeId" does not
    // match "type_id" and lands here.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("id")
    public void setId(Integer webResourceId) {
        this.webResourceId = webResourceId;
    }

    @JsonProperty("type_id")
    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }

    @JsonProperty("value")
    public void setValue(String value) {
        this.value = value;
    }

}
