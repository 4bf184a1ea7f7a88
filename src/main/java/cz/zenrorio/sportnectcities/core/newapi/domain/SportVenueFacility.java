/*
 * Jackson-mapped record of a sport venue facility that holds an integer id and a name, exposed
 * through the IIdEntity accessors. On reading JSON, "id" and "name" fill the two fields and any
 * other key is stored in additionalProperties. On writing, that map is flattened back out beside
 * them, so unknown keys survive a read-then-write round trip.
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

/**
 * Null fields are skipped on output, so a facility with no name serializes with only "id" and any
 * extra properties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name"
})
public class SportVenueFacility implements IIdEntity
{

    // The field name differs from its JSON key; the @JsonProperty here and on getId/setId binds it
    // to "id".
    @JsonProperty("id")
    private Integer SportVenueFacilityId;
    @JsonProperty("name")
    private String name;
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
        return SportVenueFacilityId;
    }

    @Override
    @JsonProperty("name")
    public String getName()
    {
        return name;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value)
    {
        this.additionalProperties.put(name, value);
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer id)
    {
        this.SportVenueFacilityId = id;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name)
    {
        this.name = name;
    }

}
