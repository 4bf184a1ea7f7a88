/*
 * Jackson-mapped preview of a person that holds a name, a surname, an avatar string, an integer
 * friendship state and a string friendship type. These properties are read from and written to
 * snake_case keys such as "friendship_state". Keys with no matching property collect in
 * additionalProperties and are written back as top-level properties after the five ordered ones.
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
 * Null properties are left out of serialized output, so an unset avatar produces no "avatar" key
 * at all rather than "avatar": null.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "surname",
    "friendship_state",
    "friendship_type",
    "avatar"
})
public class SportnectionPreview
{

    @JsonProperty("avatar")
    private String avatar;
    // Kept as a boxed Integer so that a missing key stays null and is omitted on output instead of
    // becoming 0, which stays distinct from a state that really is 0.
    @JsonProperty("friendship_state")
    private Integer friendshipState;
    @JsonProperty("friendship_type")
    private String friendshipType;
    @JsonProperty("name")
    private String name;
    @JsonProperty("surname")
    private String surname;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties()
    {
        return this.additionalProperties;
    }

    @JsonProperty("avatar")
    public String getAvatar()
    {
        return avatar;
    }

    @JsonProperty("friendship_state")
    public Integer getFriendshipState()
    {
        return friendshipState;
    }

    @JsonProperty("friendship_type")
    public String getFriendshipType()
    {
        return friendshipType;
    }

    @JsonProperty("name")
    public String getName()
    {
        return name;
    }

    @JsonProperty("surname")
    public String getSurname()
    {
        return surname;
    }

    // Jackson calls this once for each unrecognised key. A key that repeats overwrites the earlier
    // value in the HashMap, so the last one read wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value)
    {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("avatar")
    public void setAvatar(String avatar)
    {
        this.avatar = avatar;
    }

    @JsonProperty("friendship_state")
    public void setFriendshipState(Integer friendshipState)
    {
        this.friendshipState = friendshipState;
    }

    @JsonProperty("friendship_type")
    public void setFriendshipType(String friendshipType)
    {
        this.friendshipType = friendshipType;
    }

    @JsonProperty("name")
    public void setName(String name)
    {
        this.name = name;
    }

    @JsonProperty("surname")
    public void setSurname(String surname)
    {
        this.surname = surname;
    }

}
