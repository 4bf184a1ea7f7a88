/*
 * Holds an id-and-name pair read from the JSON keys id and name, exposed through the IIdEntity
 * accessors so it can be handled like other id entities. Nulls are omitted on output, and unknown
 * keys are kept in a side map that is written back out.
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
public class Competition implements IIdEntity {

    // The field name differs from the JSON key, but the annotation binds it to id, so getId and
    // setId are its accessors and renaming the field leaves the wire format unchanged.
    @JsonProperty("id")
    private Integer competitionId;
    @JsonProperty("name")
    private String name;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("id")
    @Override
    public Integer getId() {
        return competitionId;
    }

    @JsonProperty("name")
    @Override
    public String getName() {
        return name;
    }

    // Receives each JSON key other than id and name; if a key repeats, the last value wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("id")
    @Override
    public void setId(Integer competitionId) {
        this.competitionId = competitionId;
    }

    @JsonProperty("name")
    @Override
    public void setName(String name) {
        this.name = name;
    }

}
