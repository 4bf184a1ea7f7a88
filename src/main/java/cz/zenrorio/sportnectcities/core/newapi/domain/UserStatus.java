/*
 * Carries four nullable flags about a user's standing, written as "isOwner", "isInvited",
 * "isAttendance" and "isCheering" in that order, with nulls omitted. Unknown keys are gathered
 * into additionalProperties and written back beside the flags.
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
        "isOwner",
        "isInvited",
        "isAttendance",
        "isCheering"
})
public class UserStatus {

    @JsonProperty("isAttendance")
    private Boolean isAttendance;
    @JsonProperty("isCheering")
    private Boolean isCheering;
    @JsonProperty("isInvited")
    private Boolean isInvited;
    @JsonProperty("isOwner")
    private Boolean isOwner;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson auto-detects is-prefixed getters only for primitive boolean. The explicit
    // @JsonProperty is what makes this Boolean getter, and the three like it, serialize under
    // their "is" key.
    @JsonProperty("isAttendance")
    public Boolean isAttendance() {
        return isAttendance;
    }

    @JsonProperty("isCheering")
    public Boolean isCheering() {
        return isCheering;
    }

    @JsonProperty("isInvited")
    public Boolean isInvited() {
        return isInvited;
    }

    @JsonProperty("isOwner")
    public Boolean isOwner() {
        return isOwner;
    }

    // Stores the given map itself rather than a copy, so later unknown keys from
    // setAdditionalProperty go into that shared map.
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    // The explicit name ties this setter to the "isAttendance" key. Judged by its own name,
    // Jackson would read it as a separate "attendance" property.
    @JsonProperty("isAttendance")
    public void setAttendance(Boolean isAttendance) {
        this.isAttendance = isAttendance;
    }

    @JsonProperty("isCheering")
    public void setCheering(Boolean isCheering) {
        this.isCheering = isCheering;
    }

    @JsonProperty("isInvited")
    public void setInvited(Boolean isInvited) {
        this.isInvited = isInvited;
    }

    @JsonProperty("isOwner")
    public void setOwner(Boolean isOwner) {
        this.isOwner = isOwner;
    }

}
