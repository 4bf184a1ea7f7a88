/*
 * Holds two nullable Boolean flags keyed "ostrava" and "olomouc" for Jackson binding. Null flags
 * are dropped from output, and present flags are written with "ostrava" first, whatever order the
 * fields are declared in.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "ostrava",
        "olomouc"
})
public class UrlFor {

    @JsonProperty("olomouc")
    private Boolean olomouc;
    @JsonProperty("ostrava")
    private Boolean ostrava;
    // Marked @JsonIgnore, so the whole additionalProperties property, getter included, stays out
    // of JSON. No any-setter exists here, so Jackson never fills this map.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("olomouc")
    public Boolean getOlomouc() {
        return olomouc;
    }

    @JsonProperty("ostrava")
    public Boolean getOstrava() {
        return ostrava;
    }

    @JsonProperty("olomouc")
    public void setOlomouc(Boolean olomouc) {
        this.olomouc = olomouc;
    }

    @JsonProperty("ostrava")
    public void setOstrava(Boolean ostrava) {
        this.ostrava = ostrava;
    }

}
