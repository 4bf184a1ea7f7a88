/*
 * Jackson-mapped pair of integers sent or received under "id" and "user_id", plus a pass-through
 * map for any other keys. Those extra keys are written back out after the two ordered properties.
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
    "user_id"
})
public class UpdateMembership
{

    // The field name differs from its key. It is reached only through getId and setId and is
    // serialized as "id".
    @JsonProperty("id")
    private Integer memberId;
    @JsonProperty("user_id")
    private Integer userId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    {
        // Returns the internal HashMap itself, so entries that callers add to it are serialized
        // too.
        return this.additionalProperties;
    }

    @JsonProperty("id")
    public Integer getId()
    {
        return memberId;
    }

    @JsonProperty("user_id")
    public Integer getUserId()
    {
        return userId;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value)
    {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("id")
    public void setId(Integer id)
    {
        this.memberId = id;
    }

    @JsonProperty("user_id")
    public void setUserId(Integer userId)
    {
        this.userId = userId;
    }

}
