/*
 * Jackson-mapped description of a URL. It holds an entity name and an original entity name, a
 * slug, integer action and type codes, a list flag, loosely typed filter and params values, and a
 * nested UrlAccess under "access". Deserializing one also builds the nested UrlAccess and its
 * UrlFor, so the whole tree comes from a single read. Null properties are left out when it is
 * written back to JSON.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Output order follows this list, with "access" last so that the nested UrlAccess object comes
 * after the flat values.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "entity",
    "originalEntity",
    "slug",
    "action",
    "type",
    "filter",
    "params",
    "isList",
    "access"
})
public class UrlCheck
{

    // Null when the key is missing, so callers must check it before reading access flags through
    // it.
    @JsonProperty("access")
    private UrlAccess access;
    // Integer codes whose meanings are not defined in this class; they are passed through
    // unchanged as numbers.
    @JsonProperty("action")
    private Integer action;
    @JsonProperty("entity")
    private String entity;
    // The Object type lets the "filter" value take any JSON shape. Jackson produces a Map, List,
    // String, Number, Boolean or null to match, so callers must check the runtime type before
    // casting.
    @JsonProperty("filter")
    private Object filter;
    @JsonProperty("isList")
    private Boolean isList;
    @JsonProperty("originalEntity")
    private String originalEntity;
    // Uses the same untyped binding as filter, so "params" may arrive as an object, an array or a
    // scalar.
    @JsonProperty("params")
    private Object params;
    @JsonProperty("slug")
    private String slug;
    @JsonProperty("type")
    private Integer type;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("access")
    public UrlAccess getAccess()
    {
        return access;
    }

    @JsonProperty("action")
    public Integer getAction()
    {
        return action;
    }

    public Map<String, Object> getAdditionalProperties()
    {
        return this.additionalProperties;
    }

    @JsonProperty("entity")
    public String getEntity()
    {
        return entity;
    }

    @JsonProperty("filter")
    public Object getFilter()
    {
        return filter;
    }

    @JsonProperty("isList")
    public Boolean getIsList()
    {
        return isList;
    }

    @JsonProperty("originalEntity")
    public String getOriginalEntity()
    {
        return originalEntity;
    }

    @JsonProperty("params")
    public Object getParams()
    {
        return params;
    }

    @JsonProperty("slug")
    public String getSlug()
    {
        return slug;
    }

    @JsonProperty("type")
    public Integer getType()
    {
        return type;
    }

    @JsonProperty("access")
    public void setAccess(UrlAccess access)
    {
        this.access = access;
    }

    @JsonProperty("action")
    public void setAction(Integer action)
    {
        this.action = action;
    }

    @JsonProperty("entity")
    public void setEntity(String entity)
    {
        this.entity = entity;
    }

    @JsonProperty("filter")
    public void setFilter(Object filter)
    {
        this.filter = filter;
    }

    @JsonProperty("isList")
    public void setIsList(Boolean isList)
    {
        this.isList = isList;
    }

    @JsonProperty("originalEntity")
    public void setOriginalEntity(String originalEntity)
    {
        this.originalEntity = originalEntity;
    }

    @JsonProperty("params")
    public void setParams(Object params)
    {
        this.params = params;
    }

    @JsonProperty("slug")
    public void setSlug(String slug)
    {
        this.slug = slug;
    }

    @JsonProperty("type")
    public void setType(Integer type)
    {
        this.type = type;
    }

}
