/*
 * Jackson-mapped message thread summary holding an id, a slug, a name, a description, an image
 * string, an unread count and the latest message. The latest message is a ThreadMessage wrapped in
 * the generic Data type. When that key is present, deserializing a thread also builds the message,
 * and its nested user record if one is given, in the same Jackson pass. Unknown keys are captured
 * in additionalProperties on read and flattened back out on write, and null fields are skipped on
 * output.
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

/**
 * Serialized keys follow this order, followed by any entries from additionalProperties.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "unread_messages",
    "slug",
    "thread_name",
    "thread_description",
    "thread_image",
    "lastMessage"
})
public class Thread
{

    // This key is camelCase while the other keys here are snake_case, so the incoming JSON must
    // spell it "lastMessage" exactly.
    @JsonProperty("lastMessage")
    private Data<ThreadMessage> lastMessage;
    // Holds the thread's "id" value even though the field is named messageId. getId and setId are
    // the only accessors for it.
    @JsonProperty("id")
    private Integer messageId;
    @JsonProperty("slug")
    private String slug;
    @JsonProperty("thread_description")
    private String threadDescription;
    @JsonProperty("thread_image")
    private String threadImage;
    @JsonProperty("thread_name")
    private String threadName;
    // Boxed so that an absent count stays null and is omitted from output, which keeps it distinct
    // from a count that is present and equal to 0.
    @JsonProperty("unread_messages")
    private Integer unreadMessages;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    {
        return this.additionalProperties;
    }

    @JsonProperty("id")
    public Integer getId()
    {
        return messageId;
    }

    @JsonProperty("lastMessage")
    public Data<ThreadMessage> getLastMessage()
    {
        return lastMessage;
    }

    @JsonProperty("slug")
    public String getSlug()
    {
        return slug;
    }

    @JsonProperty("thread_description")
    public String getThreadDescription()
    {
        return threadDescription;
    }

    @JsonProperty("thread_image")
    public String getThreadImage()
    {
        return threadImage;
    }

    @JsonProperty("thread_name")
    public String getThreadName()
    {
        return threadName;
    }

    @JsonProperty("unread_messages")
    public Integer getUnreadMessages()
    {
        return unreadMessages;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value)
    {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("id")
    public void setId(Integer id)
    {
        this.messageId = id;
    }

    @JsonProperty("lastMessage")
    public void setLastMessage(Data<ThreadMessage> lastMessage)
    {
        this.lastMessage = lastMessage;
    }

    @JsonProperty("slug")
    public void setSlug(String slug)
    {
        this.slug = slug;
    }

    @JsonProperty("thread_description")
    public void setThreadDescription(String threadDescription)
    {
        this.threadDescription = threadDescription;
    }

    @JsonProperty("thread_image")
    public void setThreadImage(String threadImage)
    {
        this.threadImage = threadImage;
    }

    @JsonProperty("thread_name")
    public void setThreadName(String threadName)
    {
        this.threadName = threadName;
    }

    @JsonProperty("unread_messages")
    public void setUnreadMessages(Integer unreadMessages)
    {
        this.unreadMessages = unreadMessages;
    }

}
