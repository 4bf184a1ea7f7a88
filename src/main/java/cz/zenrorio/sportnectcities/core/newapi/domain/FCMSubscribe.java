/*
 * Payload holding a device token, an active flag, a system string, and the app version and device
 * strings, written by Jackson under the keys token, active, system, app_version and app_device in
 * that order. Null fields are dropped from the output, so a sender may leave any of them unset.
 * Entries passed to setAdditionalProperty are written as extra top-level keys alongside the
 * declared ones.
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
    "token",
    "active",
    "system",
    "app_version",
    "app_device"
})
public class FCMSubscribe {

    // A boxed Boolean with three states: true, false, or null, which omits active from the JSON
    // entirely.
    @JsonProperty("active")
    private Boolean active;
    @JsonProperty("app_device")
    private String appDevice;
    @JsonProperty("app_version")
    private String appVersion;
    @JsonProperty("system")
    private String system;
    // Passed through exactly as set; no format check is made here.
    @JsonProperty("token")
    private String token;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("active")
    public Boolean getActive() {
        return active;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("app_device")
    public String getAppDevice() {
        return appDevice;
    }

    @JsonProperty("app_version")
    public String getAppVersion() {
        return appVersion;
    }

    @JsonProperty("system")
    public String getSystem() {
        return system;
    }

    @JsonProperty("token")
    public String getToken() {
        return token;
    }

    @JsonProperty("active")
    public void setActive(Boolean active) {
        this.active = active;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Keys added here appear in the output as ordinary top-level fields next to the declared
        // ones.
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("app_device")
    public void setAppDevice(String appDevice) {
        this.appDevice = appDevice;
    }

    @JsonProperty("app_version")
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @JsonProperty("system")
    public void setSystem(String system) {
        this.system = system;
    }

    @JsonProperty("token")
    public void setToken(String token) {
        this.token = token;
    }

}
