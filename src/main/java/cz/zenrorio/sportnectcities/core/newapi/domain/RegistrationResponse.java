/*
 * Groups the user, token and login-credential objects that Jackson binds as one object. Unlike the
 * other classes here it has no any-setter, so unrecognised JSON keys are not collected into
 * additionalProperties. The any-getter still writes out whatever the map holds.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "user",
    "tokens",
    "loginCredentials"
})
public class RegistrationResponse {

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // The JSON key "tokens" binds to this AuthResponse field.
    @JsonProperty("tokens")
    private AuthResponse authResponse;
    @JsonProperty("loginCredentials")
    private LoginCredentials loginCredentials;
    @JsonProperty("user")
    private User user;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("tokens")
    public AuthResponse getAuthResponse() {
        return authResponse;
    }

    @JsonProperty("loginCredentials")
    public LoginCredentials getLoginCredentials() {
        return loginCredentials;
    }

    @JsonProperty("user")
    public User getUser() {
        return user;
    }

    @JsonProperty("tokens")
    public void setAuthResponse(AuthResponse authResponse) {
        this.authResponse = authResponse;
    }

    @JsonProperty("loginCredentials")
    public void setLoginCredentials(LoginCredentials loginCredentials) {
        this.loginCredentials = loginCredentials;
    }

    @JsonProperty("user")
    public void setUser(User user) {
        this.user = user;
    }

}
