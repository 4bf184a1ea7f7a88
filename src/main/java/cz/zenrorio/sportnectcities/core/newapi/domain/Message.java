/*
 * Maps one message object from JSON: the id, the text, an active flag and a creation time, with
 * active and created kept as raw strings rather than parsed. Unknown keys are collected in a side
 * map and written back out alongside the known ones. Null values are omitted on output.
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
    "message",
    "active",
    "created"
})
public class Message {

    @JsonProperty("active")
    private String active;
    @JsonProperty("created")
    private String created;
    @JsonProperty("message")
    private String message;
    // The JSON key is id while the Java field is messageId, and getId and setId are the accessors
    // bound to it. Renaming the field therefore does not change the wire format.
    @JsonProperty("id")
    private Integer messageId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("active")
    public String getActive() {
        return active;
    }

    // Returns the live map itself, so a caller that adds to it also changes what is serialized.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("created")
    public String getCreated() {
        return created;
    }

    @JsonProperty("id")
    public Integer getId() {
        return messageId;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    @JsonProperty("active")
    public void setActive(String active) {
        this.active = active;
    }

    // Called by Jackson for each key that matches no property; a repeated key keeps only its last
    // value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("created")
    public void setCreated(String created) {
        this.created = created;
    }

    @JsonProperty("id")
    public void setId(Integer messageId) {
        this.messageId = messageId;
    }

    @JsonProperty("message")
    public void setMessage(String message) {
        this.message = message;
    }

}
