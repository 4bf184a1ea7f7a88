/*
 * Wraps the cursor object of a JSON meta block. Any other meta keys are kept in a side map so they
 * are written back out unchanged.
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
    "cursor"
})
public class Meta {

    @JsonProperty("cursor")
    private Cursor cursor;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("cursor")
    public Cursor getCursor() {
        return cursor;
    }

    // Jackson treats this as the catch-all setter because of the annotation, whatever its plural
    // name. Each unknown key/value pair is put into the map, and a repeated key overwrites the
    // earlier value.
    @JsonAnySetter
    public void setAdditionalProperties(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("cursor")
    public void setCursor(Cursor cursor) {
        this.cursor = cursor;
    }

}
