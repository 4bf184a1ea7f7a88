/*
 * Describes an athletes level as Jackson maps it from JSON: an id, a key, a display name and a
 * list of strings under the JSON key for. Through IIdEntity, the id and name are reached by common
 * getters and setters. Unknown JSON keys are kept and written back out, and null fields are
 * omitted.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "key",
    "name",
    "for"
})
public class AthletesLevel implements IIdEntity {

    // Holds the JSON id. Through the IIdEntity methods getId and setId it serves as the entity id.
    @JsonProperty("id")
    private Integer athleteLevelId;
    @JsonProperty("key")
    private String key;
    @JsonProperty("name")
    private String name;
    // The JSON key is "for", which Java reserves as a keyword, so the field is called isFor. It
    // stays null when the key is absent, and NON_NULL then leaves it out of the output.
    @JsonProperty("for")
    private List<String> isFor = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    // Returns the live map, so a caller's changes show up in the next serialisation.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("id")
    public Integer getId() {
        return athleteLevelId;
    }

    @JsonProperty("for")
    public List<String> getIsFor() {
        return isFor;
    }

    @JsonProperty("key")
    public String getKey() {
        return key;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    // Collects each JSON key that no declared property claims. A repeated key overwrites the
    // earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer id) {
        this.athleteLevelId = id;
    }

    @JsonProperty("for")
    public void setIsFor(List<String> isFor) {
        this.isFor = isFor;
    }

    @JsonProperty("key")
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

}
