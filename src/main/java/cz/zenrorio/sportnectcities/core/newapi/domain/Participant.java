/*
 * Participant record bound from JSON by Jackson. It holds the record's own id, a user_id, a
 * last_read string and the user wrapped in a Data envelope. Nulls are left out on output, and
 * unknown keys round-trip through additionalProperties.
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
    "id",
    "user_id",
    "last_read",
    "user"
})
public class Participant {

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // The JSON "id" is this participant record's own id, separate from userId.
    @JsonProperty("id")
    private Integer participantId;
    // Kept as the raw JSON string; nothing here parses it as a date.
    @JsonProperty("last_read")
    private String lastRead;
    // The embedded user arrives inside a Data envelope, so callers unwrap it to reach the User.
    // Nothing here ties it to userId.
    @JsonProperty("user")
    private Data<User> user;
    @JsonProperty("user_id")
    private Integer userId;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("id")
    public Integer getId() {
        return participantId;
    }

    @JsonProperty("last_read")
    public String getLastRead() {
        return lastRead;
    }

    @JsonProperty("user")
    public Data<User> getUser() {
        return user;
    }

    @JsonProperty("user_id")
    public Integer getUserId() {
        return userId;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("id")
    public void setId(Integer id) {
        this.participantId = id;
    }

    @JsonProperty("last_read")
    public void setLastRead(String lastRead) {
        this.lastRead = lastRead;
    }

    @JsonProperty("user")
    public void setUser(Data<User> user) {
        this.user = user;
    }

    @JsonProperty("user_id")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
