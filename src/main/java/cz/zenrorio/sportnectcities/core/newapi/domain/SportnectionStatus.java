/*
 * Jackson-mapped pair of integers, a status and a user, read from and written to the "status" and
 * "user" keys. Any other key is kept in additionalProperties by setAdditionalProperty and emitted
 * again by getAdditionalProperties, so extra fields are not lost when the object is re-serialized.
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
    "status",
    "user"
})
public class SportnectionStatus
{

    @JsonProperty("status")
    private Integer status;
    // Holds the number sent as "user", not a nested user object.
    @JsonProperty("user")
    private Integer user;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, not a copy, so entries that callers add or remove show up in the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    {
        return this.additionalProperties;
    }

    @JsonProperty("status")
    public Integer getStatus()
    {
        return status;
    }

    @JsonProperty("user")
    public Integer getUser()
    {
        return user;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value)
    {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("status")
    public void setStatus(Integer status)
    {
        this.status = status;
    }

    @JsonProperty("user")
    public void setUser(Integer user)
    {
        this.user = user;
    }

}
