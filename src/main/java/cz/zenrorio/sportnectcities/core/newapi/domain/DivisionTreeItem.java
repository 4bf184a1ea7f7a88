/*
 * Holds a division-tree entry read from JSON: id, name, slug, image, a numeric level and an
 * integer parent, all of which may be null. It implements IIdEntity for id and name access, and
 * Jackson binds it with nulls omitted and unknown keys kept in a side map.
 * DivisionTreeItem$$Parcelable carries it through Android parcels by copying the six named fields
 * through these accessors, but not the side map.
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
    "name",
    "parent",
    "slug",
    "level",
    "image"
})
public class DivisionTreeItem implements IIdEntity {

    // Bound to the JSON key id and reached through getId and setId, which the parcel wrapper also
    // uses.
    @JsonProperty("id")
    private Integer groupId;
    @JsonProperty("image")
    private String image;
    @JsonProperty("level")
    private Integer level;
    @JsonProperty("name")
    private String name;
    // Null when absent from the JSON; the parcel wrapper writes a -1 marker for null here and
    // restores null when reading.
    @JsonProperty("parent")
    private Integer parent;
    @JsonProperty("slug")
    private String slug;
    // Not copied into parcels, so unknown keys read from JSON are lost once an item has passed
    // through DivisionTreeItem$$Parcelable.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("id")
    @Override
    public Integer getId() {
        return groupId;
    }

    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @JsonProperty("level")
    public Integer getLevel() {
        return level;
    }

    @JsonProperty("name")
    @Override
    public String getName() {
        return name;
    }

    @JsonProperty("parent")
    public Integer getParent() {
        return parent;
    }

    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("id")
    @Override
    public void setId(Integer groupId) {
        this.groupId = groupId;
    }

    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @JsonProperty("level")
    public void setLevel(Integer level) {
        this.level = level;
    }

    @JsonProperty("name")
    @Override
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("parent")
    public void setParent(Integer parent) {
        this.parent = parent;
    }

    @JsonProperty("slug")
    public void setSlug(String slug) {
        this.slug = slug;
    }

}
