/*
 * Holds a sport for JSON mapping by Jackson: an id, a name, an image id and path, and an optional
 * total count wrapped in Data. Unmapped keys are collected in a side map and written back out, and
 * null fields are omitted on output.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISport;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITotalCountEntity;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name",
    "image_id",
    "image_path"
})
public class Sport implements ITotalCountEntity, ISport {

    @JsonProperty("image_id")
    private Integer imageId;
    @JsonProperty("image_path")
    private String imagePath;
    @JsonProperty("name")
    private String name;
    @JsonProperty("id")
    private Integer sportId;
    // Uses the camelCase key "totalCount", unlike the snake_case keys around it. It is not listed
    // in JsonPropertyOrder, so Jackson writes it after the listed properties. It starts null, so
    // it is omitted when absent.
    @JsonProperty("totalCount")
    private Data<TotalCount> totalCount = null;
    // Receives every JSON key not mapped to a field, through setAdditionalProperty.
    // getAdditionalProperties returns the same map, and Jackson flattens it back into the output
    // object.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("id")
    public Integer getId() {
        return sportId;
    }

    @JsonProperty("image_id")
    public Integer getImageId() {
        return imageId;
    }

    @JsonProperty("image_path")
    public String getImagePath() {
        return imagePath;
    }

    // Returns the image_path string as it is, with nothing added to it, so this method and
    // getImagePath always give the same value.
    @Override
    public String getImageUrl() {
        return imagePath;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @Override
    @JsonProperty("totalCount")
    public Data<TotalCount> getTotalCount() {
        return totalCount;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer sportId) {
        this.sportId = sportId;
    }

    @JsonProperty("image_id")
    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    @JsonProperty("image_path")
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("totalCount")
    public void setTotalCount(Data<TotalCount> totalCount) {
        this.totalCount = totalCount;
    }

}
