/*
 * Jackson-mapped wrapper around a single integer read from and written to the "totalCount" key.
 * Any other keys are kept in additionalProperties and emitted back as siblings of "totalCount".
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
    "totalCount"
})
public class TotalCount
{

    // Null when the key is absent, and then the output has no "totalCount" key at all because of
    // NON_NULL. A count of 0 is still written.
    @JsonProperty("totalCount")
    private Integer totalCount;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    {
        return this.additionalProperties;
    }

    @JsonProperty("totalCount")
    public Integer getTotalCount()
    {
        return totalCount;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value)
    {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("totalCount")
    public void setTotalCount(Integer totalCount)
    {
        this.totalCount = totalCount;
    }

}
