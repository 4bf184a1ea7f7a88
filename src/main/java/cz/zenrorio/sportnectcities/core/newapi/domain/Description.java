/*
 * Holds a content block read from JSON with nine fields: id, display order, section, text, slug,
 * an iframe string, and the integer flags active, full_page and visibility. The getters implement
 * IDescription so callers can read blocks through that interface, while the setters are declared
 * on the class and are what Jackson calls when reading. Nulls are omitted on output, which follows
 * the listed key order, and unknown keys are kept in a side map and written back.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IDescription;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "order",
    "section",
    "description",
    "active",
    "slug",
    "full_page",
    "iframe",
    "visibility"
})
public class Description implements IDescription {

    // The flags active, full_page and visibility are Integers, not booleans, so they hold whatever
    // number the JSON supplies and are null when absent; check for null before unboxing.
    @JsonProperty("active")
    private Integer active;
    @JsonProperty("description")
    private String description;
    // Bound to the JSON key id and read through getId, so the field name itself never appears in
    // the output.
    @JsonProperty("id")
    private Integer descriptionId;
    @JsonProperty("full_page")
    private Integer fullPage;
    // Kept as the raw string from the server; nothing in this class parses or checks it.
    @JsonProperty("iframe")
    private String iframe;
    // Written as order, second in the output, wherever the field sits in the class, because
    // JsonPropertyOrder controls output order.
    @JsonProperty("order")
    private Integer order;
    @JsonProperty("section")
    private String section;
    @JsonProperty("slug")
    private String slug;
    @JsonProperty("visibility")
    private Integer visibility;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("active")
    @Override
    public Integer getActive() {
        return active;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("description")
    @Override
    public String getDescription() {
        return description;
    }

    @JsonProperty("full_page")
    @Override
    public Integer getFullPage() {
        return fullPage;
    }

    @JsonProperty("id")
    @Override
    public Integer getId() {
        return descriptionId;
    }

    @JsonProperty("iframe")
    @Override
    public String getIframe() {
        return iframe;
    }

    @JsonProperty("order")
    @Override
    public Integer getOrder() {
        return order;
    }

    @JsonProperty("section")
    @Override
    public String getSection() {
        return section;
    }

    @JsonProperty("slug")
    @Override
    public String getSlug() {
        return slug;
    }

    @JsonProperty("visibility")
    @Override
    public Integer getVisibility() {
        return visibility;
    }

    @JsonProperty("active")
    public void setActive(Integer active) {
        this.active = active;
    }

    // Unknown values are stored as Jackson built them: a nested JSON object becomes a Map and an
    // array becomes a List, not typed objects.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("full_page")
    public void setFullPage(Integer fullPage) {
        this.fullPage = fullPage;
    }

    @JsonProperty("id")
    public void setId(Integer descriptionId) {
        this.descriptionId = descriptionId;
    }

    @JsonProperty("iframe")
    public void setIframe(String iframe) {
        this.iframe = iframe;
    }

    @JsonProperty("order")
    public void setOrder(Integer order) {
        this.order = order;
    }

    @JsonProperty("section")
    public void setSection(String section) {
        this.section = section;
    }

    @JsonProperty("slug")
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @JsonProperty("visibility")
    public void setVisibility(Integer visibility) {
        this.visibility = visibility;
    }

}
