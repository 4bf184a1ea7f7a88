/*
 * Message payload bound from JSON: message text, recipient, loc_id and optional event and group
 * ids. On output, keys follow the declared property order, null fields are left out, and unknown
 * keys are written back from additionalProperties.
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
    "message",
    "recipient",
    "loc_id",
    "event_id",
    "group_id"
})
public class Payload {

    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    // Boxed Integer ids, so an absent event_id or group_id stays null and is then omitted from
    // output.
    @JsonProperty("event_id")
    private Integer eventId;
    @JsonProperty("group_id")
    private Integer groupId;
    // loc_id is held as a String, unlike the two Integer ids beside it.
    @JsonProperty("loc_id")
    private String locId;
    @JsonProperty("message")
    private String message;
    @JsonProperty("recipient")
    private String recipient;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("event_id")
    public Integer getEventId() {
        return eventId;
    }

    @JsonProperty("group_id")
    public Integer getGroupId() {
        return groupId;
    }

    @JsonProperty("loc_id")
    public String getLocId() {
        return locId;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("recipient")
    public String getRecipient() {
        return recipient;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("event_id")
    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    @JsonProperty("group_id")
    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    @JsonProperty("loc_id")
    public void setLocId(String locId) {
        this.locId = locId;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

    @JsonProperty("recipient")
    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

}
