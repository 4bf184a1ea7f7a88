/*
 * Jackson-mapped single message in a thread, carrying the body text, a creation time as a raw
 * string, a "loc_id" string, an integer user id and an optional nested user record wrapped in
 * Data. Thread holds one of these as its last message. Known keys bind to the fields through their
 * @JsonProperty names. The rest collect in additionalProperties and are re-emitted on
 * serialization after the ordered properties.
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
    "thread_slug",
    "body",
    "created_at",
    "user",
    "loc_id"
})
public class ThreadMessage
{

    @JsonProperty("body")
    private String body;
    // Kept as the string the JSON carries. No date parsing happens here, so any format is accepted
    // and callers have to parse it themselves.
    @JsonProperty("created_at")
    private String createdAt;
    // A string key, unlike the integer ids elsewhere in this class.
    @JsonProperty("loc_id")
    private String locId;
    @JsonProperty("id")
    private Integer threadMessageId;
    @JsonProperty("thread_slug")
    private String threadSlug;
    // The record under "user" and the number under "user_id" are bound separately, so either one
    // may be null on its own.
    @JsonProperty("user")
    private Data<ThreadMessageUser> user;
    @JsonProperty("user_id")
    private Integer userId;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    {
        return this.additionalProperties;
    }

    @JsonProperty("body")
    public String getBody()
    {
        return body;
    }

    @JsonProperty("created_at")
    public String getCreatedAt()
    {
        return createdAt;
    }

    @JsonProperty("id")
    public Integer getId()
    {
        return threadMessageId;
    }

    @JsonProperty("loc_id")
    public String getLocId()
    {
        return locId;
    }

    @JsonProperty("thread_id")
    public String getThreadSlug()
    {
        return threadSlug;
    }

    @JsonProperty("user")
    public Data<ThreadMessageUser> getUser()
    {
        return user;
    }

    @JsonProperty("user_id")
    public Integer getUserId()
    {
        return userId;
    }

    // Unknown keys are stored under their JSON names along with their parsed values.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value)
    {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("body")
    public void setBody(String body)
    {
        this.body = body;
    }

    @JsonProperty("created_at")
    public void setCreatedAt(String createdAt)
    {
        this.createdAt = createdAt;
    }

    @JsonProperty("id")
    public void setId(Integer id)
    {
        this.threadMessageId = id;
    }

    @JsonProperty("loc_id")
    public void setLocId(String locId)
    {
        this.locId = locId;
    }

    @JsonProperty("thread_id")
    public void setThreadSlug(String threadSlug)
    {
        this.threadSlug = threadSlug;
    }

    @JsonProperty("user")
    public void setUser(Data<ThreadMessageUser> user)
    {
        this.user = user;
    }

    @JsonProperty("user_id")
    public void setUserId(Integer userId)
    {
        this.userId = userId;
    }

}
