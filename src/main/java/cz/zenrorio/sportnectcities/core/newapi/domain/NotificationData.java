/*
 * Holds one notification bound from JSON by Jackson. The annotations map JSON keys to fields, fix
 * the key order and leave null values out when writing (NON_NULL). Keys with no matching property
 * are collected in additionalProperties through the any-setter and written back through the
 * any-getter. threadSlug and threadName are JsonIgnore, so they never come from or go to JSON and
 * are set only in code. NotificationData$$Parcelable still carries them through parcels.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.INotificationData;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "message",
    "image",
    "action",
    "type",
    "webLink",
    "created",
        "event_object",
        "threadSlug",
        "threadName"
})
public class NotificationData implements INotificationData {

    // Catch-all for unrecognised JSON keys. The getter returns this live map rather than a copy,
    // so callers' changes show up on serialization.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // A boxed Integer, so a missing "action" stays null. It is then omitted from JSON output and
    // encoded as the -1 flag in parcels.
    @JsonProperty("action")
    private Integer action;
    @JsonProperty("created")
    private String created;
    // Bound to the JSON key "event_object", and written to parcels through Event$$Parcelable.
    @JsonProperty("event_object")
    private Event eventObject;
    @JsonProperty("image")
    private String image;
    @JsonProperty("message")
    private String message;
    // The JSON key "id" maps to this field, which getId and setId expose.
    @JsonProperty("id")
    private String notificationId;
    // Excluded from JSON in both directions, so it is null after deserialization until code sets
    // it.
    @JsonIgnore private String threadSlug;
    @JsonIgnore private String threadName;

    // Nullable like action, and carried in parcels with the same flag-then-value scheme.
    @JsonProperty("type")
    private Integer type;
    @JsonProperty("webLink")
    private String webLink;

    @Override
    @JsonProperty("action")
    public Integer getAction() {
        return action;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("created")
    public String getCreated() {
        return created;
    }

    @JsonProperty("event_object")
    public Event getEventObject() {
        return eventObject;
    }

    @Override
    @JsonProperty("id")
    public String getId() {
        return notificationId;
    }

    @Override
    @JsonProperty("image")
    public String getImage() {
        return image;
    }

    @Override
    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonIgnore
    public String getThreadName() {
        return threadName;
    }

    @JsonIgnore
    public String getThreadSlug() {
        return threadSlug;
    }

    @Override
    @JsonProperty("type")
    public Integer getType() {
        return type;
    }

    @Override
    @JsonProperty("webLink")
    public String getWebLink() {
        return webLink;
    }

    @Override
    @JsonProperty("action")
    public void setAction(Integer action) {
        this.action = action;
    }

    // Jackson calls this for each unrecognised key. A key seen twice keeps only its last value,
    // because HashMap.put replaces the earlier one.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @Override
    @JsonProperty("created")
    public void setCreated(String created) {
        this.created = created;
    }

    @JsonProperty("event_object")
    public void setEventObject(Event eventObject) {
        this.eventObject = eventObject;
    }

    @Override
    @JsonProperty("id")
    public void setId(String id) {
        this.notificationId = id;
    }

    @Override
    @JsonProperty("image")
    public void setImage(String image) {
        this.image = image;
    }

    @Override
    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonIgnore
    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

    @JsonIgnore
    public void setThreadSlug(String threadSlug) {
        this.threadSlug = threadSlug;
    }

    @Override
    @JsonProperty("type")
    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    @JsonProperty("webLink")
    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

}
