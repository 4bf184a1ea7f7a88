/*
 * Jackson-mapped access data for a URL. It holds the Boolean flags "exist", "canOpenLink" and
 * "unloggedCanShow", a "userCanShow" value of any JSON type, and a nested UrlFor under "for".
 * UrlCheck carries one of these under its "access" key.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "for",
    "userCanShow",
    "unloggedCanShow",
    "canOpenLink",
    "exist"
})
public class UrlAccess
{

    // Boxed Booleans let an absent flag stay null, which NON_NULL then omits, instead of
    // defaulting to false.
    @JsonProperty("canOpenLink")
    private Boolean canOpenLink;
    @JsonProperty("exist")
    private Boolean exist;
    @JsonProperty("unloggedCanShow")
    private Boolean unloggedCanShow;
    // Java reserves the word "for", so it cannot name a field or method. The field is therefore
    // urlFor and the accessors are getFor/setFor, all bound to the JSON key "for" by
    // @JsonProperty.
    @JsonProperty("for")
    private UrlFor urlFor;
    // Typed as Object, so Jackson keeps whatever JSON value arrives: a Boolean for true or false,
    // a Map for an object, a List for an array, or null.
    @JsonProperty("userCanShow")
    private Object userCanShow;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public Map<String, Object> getAdditionalProperties()
    {
        return this.additionalProperties;
    }

    @JsonProperty("canOpenLink")
    public Boolean getCanOpenLink()
    {
        return canOpenLink;
    }

    @JsonProperty("exist")
    public Boolean getExist()
    {
        return exist;
    }

    @JsonProperty("for")
    public UrlFor getFor()
    {
        return urlFor;
    }

    @JsonProperty("unloggedCanShow")
    public Boolean getUnloggedCanShow()
    {
        return unloggedCanShow;
    }

    @JsonProperty("userCanShow")
    public Object getUserCanShow()
    {
        return userCanShow;
    }

    @JsonProperty("canOpenLink")
    public void setCanOpenLink(Boolean canOpenLink)
    {
        this.canOpenLink = canOpenLink;
    }

    @JsonProperty("exist")
    public void setExist(Boolean exist)
    {
        this.exist = exist;
    }

    @JsonProperty("for")
    public void setFor(UrlFor urlFor)
    {
        this.urlFor = urlFor;
    }

    @JsonProperty("unloggedCanShow")
    public void setUnloggedCanShow(Boolean unloggedCanShow)
    {
        this.unloggedCanShow = unloggedCanShow;
    }

    @JsonProperty("userCanShow")
    public void setUserCanShow(Object userCanShow)
    {
        this.userCanShow = userCanShow;
    }

}
