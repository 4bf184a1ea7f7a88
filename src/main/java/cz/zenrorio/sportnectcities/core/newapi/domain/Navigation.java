/*
 * Describes a navigation target read from JSON: a URL, a numeric type, a hint, slug-based
 * identifiers, a name, a ListFilter and a map of string parameters. Jackson binds each key through
 * the annotated accessors and writes non-null values only. Listed keys are emitted first, in the
 * given order, and params follows them because it is not listed. Unrecognised keys are kept in a
 * side map and written back at the top level.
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
    "url",
    "type",
    "hint",
    "slug",
    "subSlug",
    "subType",
    "name",
    "filter"
})
public class Navigation {

    // Built by Jackson from the nested JSON object under filter; it is null when the key is absent
    // and is then omitted on output.
    @JsonProperty("filter")
    private ListFilter filter;
    @JsonProperty("hint")
    private String hint;
    @JsonProperty("name")
    private String name;
    // Holds String values only, so each entry's value is a String after binding. The map itself is
    // null when the key is absent.
    @JsonProperty("params")
    private Map<String, String> params;
    @JsonProperty("slug")
    private String slug;
    @JsonProperty("subSlug")
    private String subSlug;
    @JsonProperty("subType")
    private SubType subType;
    // A boxed Integer so that an absent type stays null and is left out of output; callers that
    // unbox it must check for null first.
    @JsonProperty("type")
    private Integer type;
    @JsonProperty("url")
    private String url;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, whose entries are written as top-level keys beside the declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("filter")
    public ListFilter getFilter() {
        return filter;
    }

    @JsonProperty("hint")
    public String getHint() {
        return hint;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("params")
    public Map<String, String> getParams() {
        return params;
    }

    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    @JsonProperty("sub_slug")
    public String getSubSlug() {
        return subSlug;
    }

    @JsonProperty("sub_type")
    public SubType getSubType() {
        return subType;
    }

    @JsonProperty("type")
    public Integer getType() {
        return type;
    }

    @JsonProperty("url")
    public String getUrl() {
        return url;
    }

    // Called by Jackson for each unmatched key; a repeated key keeps only its last value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("filter")
    public void setFilter(ListFilter filter) {
        this.filter = filter;
    }

    @JsonProperty("hint")
    public void setHint(String hint) {
        this.hint = hint;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("params")
    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    @JsonProperty("slug")
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @JsonProperty("sub_slug")
    public void setSubSlug(String subSlug) {
        this.subSlug = subSlug;
    }

    @JsonProperty("sub_type")
    public void setSubType(SubType subType) {
        this.subType = subType;
    }

    @JsonProperty("type")
    public void setType(Integer type) {
        this.type = type;
    }

    @JsonProperty("url")
    public void setUrl(String url) {
        this.url = url;
    }

}
