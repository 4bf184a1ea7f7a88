/*
 * Jackson-mapped sublocality with an integer id and a name, implementing IIdEntity through getId,
 * getName, setId and setName. The two known keys bind to fields. Every other key passes through
 * setAdditionalProperty into a map whose entries getAdditionalProperties emits again as top-level
 * properties.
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
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "surname"
})
public class Sublocality implements IIdEntity
{

    @JsonProperty("name")
    private String name;
    // Exposed under the interface accessors getId/setId and the JSON key "id", despite its own
    // field name.
    @JsonProperty("id")
    private Integer sublocalityId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("id")
    public Integer getId()
    {
        return sublocalityId;
    }

    @Override
    @JsonProperty("name")
    public String getName()
    {
        return name;
    }

    // A later duplicate of the same unknown key replaces the earlier value in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value)
    {
        this.additionalProperties.put(name, value);
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer id)
    {
        this.sublocalityId = id;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name)
    {
        this.name = name;
    }

}
