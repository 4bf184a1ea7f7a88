/*
 * Jackson model for a list filter with three text settings under the keys "history", "dateType"
 * and "categories". They are written in that order and omitted while null. Each value is kept as
 * the raw string from JSON with no parsing, so any format rules belong to the code that builds or
 * reads it. Other keys are kept in a map and written back out.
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
    "history",
    "dateType",
    "categories"
})
public class ListFilter {

    // A single string even when several categories are meant; this class does not split it.
    @JsonProperty("categories")
    private String categories;
    @JsonProperty("dateType")
    private String dateType;
    @JsonProperty("history")
    private String history;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("categories")
    public String getCategories() {
        return categories;
    }

    @JsonProperty("dateType")
    public String getDateType() {
        return dateType;
    }

    @JsonProperty("history")
    public String getHistory() {
        return history;
    }

    // A repeated unknown key overwrites its earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("categories")
    public void setCategories(String categories) {
        this.categories = categories;
    }

    @JsonProperty("dateType")
    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    @JsonProperty("history")
    public void setHistory(String history) {
        this.history = history;
    }
}
