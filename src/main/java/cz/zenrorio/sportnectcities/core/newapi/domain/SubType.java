/*
 * Jackson-mapped value holding a hint text, a map of string parameters and an integer subtype.
 * Unrecognised JSON keys are kept in additionalProperties and written back out alongside the known
 * ones.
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
    "hint",
    "subType"
})
public class SubType
{

    @JsonProperty("hint")
    private String hint;
    // Each value under "params" is bound as a String. The map stays null when the key is absent,
    // and a null map is then left out of the output.
    @JsonProperty("params")
    private Map<String, String> params;
    @JsonProperty("subType")
    private Integer subType;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    {
        return this.additionalProperties;
    }

    @JsonProperty("hint")
    public String getHint()
    {
        return hint;
    }

    @JsonProperty("params")
    public Map<String, String> getParams()
    {
        return params;
    }

    @JsonProperty("sub_type")
    public Integer getSubType()
    {
        return subType;
    }

    // Stores each unknown key as it is read. The values keep whatever type Jackson parsed, such as
    // Map for objects, List for arrays, or String, Number and Boolean for scalars.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value)
    {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("hint")
    public void setHint(String hint)
    {
        this.hint = hint;
    }

    @JsonProperty("params")
    public void setParams(Map<String, String> params)
    {
        this.params = params;
    }

    @JsonProperty("sub_type")
    public void setSubType(Integer subType)
    {
        this.subType = subType;
    }

}
