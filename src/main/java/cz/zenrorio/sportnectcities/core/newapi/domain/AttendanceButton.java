/*
 * Holds a button's show flag and text label as Jackson maps them from JSON. A missing key leaves
 * the field null, and NON_NULL omits it when writing. Unknown keys are kept and written back out.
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
    "show",
    "text"
})
public class AttendanceButton {

    // A boxed Boolean, so absent, true and false are three separate states. Callers must handle
    // null before unboxing.
    @JsonProperty("show")
    private Boolean show;
    @JsonProperty("text")
    private String text;
    // Holds JSON keys other than show and text, added through setAdditionalProperty.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("show")
    public Boolean getShow() {
        return show;
    }

    @JsonProperty("text")
    public String getText() {
        return text;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("show")
    public void setShow(Boolean show) {
        this.show = show;
    }

    @JsonProperty("text")
    public void setText(String text) {
        this.text = text;
    }

}
