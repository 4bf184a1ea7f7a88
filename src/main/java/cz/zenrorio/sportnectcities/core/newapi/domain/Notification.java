/*
 * Holds one notification bound from JSON and exposes it through INotification: a string id, a
 * NotificationData payload, and read and creation times kept as raw strings. Jackson fills the
 * fields through the snake_case keys created_at and read_at. Notification$$Parcelable moves the
 * same four fields through a Parcel using these getters and setters. Unknown JSON keys are
 * collected in a side map that only JSON sees; parceling does not carry it.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.INotification;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "data",
        "read_at",
        "created_at"
})
public class Notification implements INotification {

    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("data")
    private NotificationData data;
    // Kept as a String rather than a number, so the id is used as given; the JSON key is id while
    // the field is notificationId.
    @JsonProperty("id")
    private String notificationId;
    // A null readAt is left out of the JSON output by the NON_NULL rule rather than written as
    // null.
    @JsonProperty("read_at")
    private String readAt;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, whose entries Jackson writes as top-level keys next to the four
    // declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("created_at")
    public String getCreatedAt() {
        return createdAt;
    }

    @Override
    @JsonProperty("data")
    public NotificationData getData() {
        return data;
    }

    @Override
    @JsonProperty("id")
    public String getId() {
        return notificationId;
    }

    @Override
    @JsonProperty("read_at")
    public String getReadAt() {
        return readAt;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    @JsonProperty("created_at")
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    @JsonProperty("data")
    public void setData(NotificationData data) {
        this.data = data;
    }

    @Override
    @JsonProperty("id")
    public void setId(String notificationId) {
        this.notificationId = notificationId;
    }

    @Override
    @JsonProperty("read_at")
    public void setReadAt(String readAt) {
        this.readAt = readAt;
    }

}
