/*
 * Owner bound from JSON, exposed through IIdEntity and IOrganizer. Besides plain accessors it
 * derives two values. getFullName joins name and surname through StringHelper.fullName, and
 * getImageUrl unwraps the Data<Image> envelope to a path. Unknown JSON keys are kept in
 * additionalProperties.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IOrganizer;
import cz.zenrorio.sportnectcities.core.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "name",
        "surname",
        "image"
})
public class Owner implements IIdEntity, IOrganizer {

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // The JSON key "id" is held here and exposed by getId and setId.
    @JsonProperty("id")
    private Integer ownerId;
    // The image arrives wrapped in a Data envelope, and getImageUrl reads the path from the inner
    // Image.
    @JsonProperty("image")
    private Data<Image> image;
    @JsonProperty("name")
    private String name;
    @JsonProperty("surname")
    private String surname;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    public String getFullName() {
        return StringHelper.fullName(getName(), getSurname());
    }

    @Override
    @JsonProperty("id")
    public Integer getId() {
        return ownerId;
    }

    @JsonProperty("image")
    public Data<Image> getImage() {
        return image;
    }

    @Override
    public String getImageUrl() {
        // Checks both the envelope and its payload, so a missing image or an empty envelope
        // returns null instead of throwing.
        if (this.image != null && this.image.getData() != null) {
            return this.image.getData().getPath();
        }
        return null;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("surname")
    public String getSurname() {
        return surname;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer id) {
        this.ownerId = id;
    }

    @JsonProperty("image")
    public void setImage(Data<Image> image) {
        this.image = image;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("surname")
    public void setSurname(String surname) {
        this.surname = surname;
    }

    // Always null for an owner, whatever fields are set.
    @Override
    public String getParentName() {
        return null;
    }
}
