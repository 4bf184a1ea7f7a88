/*
 * Holds one piece of venue equipment for JSON mapping: an integer id and a name, exposed through
 * the IIdEntity accessors. Unknown keys are kept in a side map and written back out, and null
 * fields are omitted on output.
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
public class SportVenueEquipment implements IIdEntity {

    @JsonProperty("name")
    private String name;
    // The JSON "id" is stored here; getId and setId are its only accessors, and both implement
    // IIdEntity.
    @JsonProperty("id")
    private Integer sportVenueEquipmentId;
    // Fills from unmapped keys through setAdditionalProperty and is returned live by
    // getAdditionalProperties for serialization.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("id")
    public Integer getId() {
        return sportVenueEquipmentId;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated key replaces the earlier value.
        this.additionalProperties.put(name, value);
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer sportVenueEquipmentId) {
        this.sportVenueEquipmentId = sportVenueEquipmentId;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

}
