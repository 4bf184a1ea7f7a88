/*
 * Jackson model for an image record with an id, a path and a path suffix, each nullable and
 * omitted from output when null. This class only stores path and suffix; how they combine is left
 * to callers. Unrecognised keys go into the additional-properties map and are serialized back as
 * top-level keys.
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

/**
 * Class illustrates image entity with its path and path suffix
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "suffix",
    "path"
})
public class Image {


    @JsonProperty("path")
    private String path;

    // Bound to the JSON key "pathSuffix" on both the field and its accessors.
    @JsonProperty("pathSuffix")
    private String pathSuffix;

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Holds the JSON "id" value and stays null when that key is absent.
    @JsonProperty("id")
    private Integer imageId;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy.
        return this.additionalProperties;
    }

    @JsonProperty("id")
    public Integer getId() {
        return imageId;
    }

    @JsonProperty("path")
    public String getPath() {
        return path;
    }

    @JsonProperty("pathSuffix")
    public String getPathSuffix() {
        return pathSuffix;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("id")
    public void setId(Integer imageId) {
        this.imageId = imageId;
    }

    @JsonProperty("path")
    public void setPath(String path) {
        this.path = path;
    }

    @JsonProperty("pathSuffix")
    public void setPathSuffix(String pathSuffix) {
        this.pathSuffix = pathSuffix;
    }
}
