/*
 * Jackson model for an API object with an integer id and a name, exposed through the IIdEntity
 * getters and setters. Null fields are left out of output. JSON keys other than id and name are
 * kept in a map and written back out, so unknown data survives a read-write round trip.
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
    "name"
})
/**
 * Represents base structure for objects from API identified by id and name
 */
public class IdEntity
    implements IIdEntity, Cloneable{

    // Stored as entityId but read and written under the JSON key "id". A missing id stays null
    // because the type is the boxed Integer.
    @JsonProperty("id")
    private Integer entityId;
    @JsonProperty("name")
    private String name;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("id")
    public Integer getId() {
        return entityId;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer entityId) {
        this.entityId = entityId;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }
}
