/*
 * Models a message with a close flag, a typed data payload, an Integer type and an action string,
 * serialized in that order (close, data, type, action) with null members left out. The caller
 * chooses the payload type T. Unknown keys are kept in additionalProperties and written back.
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
        "close",
        "data",
        "type",
        "action"
})
public class WebJsEventEntity<T> {

    @JsonProperty("action")
    private String action;
    @JsonProperty("close")
    private Boolean close;
    // T is erased at runtime, so Jackson can build the right payload class only when the caller
    // passes the full generic type, for example through a TypeReference. With a raw class, a JSON
    // object here comes back as a Map.
    @JsonProperty("data")
    private T data;
    @JsonProperty("type")
    private Integer type;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonProperty("action")
    public String getAction() {
        return action;
    }

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("close")
    public Boolean getClose() {
        return close;
    }

    @JsonProperty("data")
    public T getData() {
        return data;
    }

    @JsonProperty("type")
    public Integer getType() {
        return type;
    }

    @JsonProperty("action")
    public void setAction(String action) {
        this.action = action;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("close")
    public void setClose(Boolean close) {
        this.close = close;
    }

    @JsonProperty("data")
    public void setData(T data) {
        this.data = data;
    }

    @JsonProperty("type")
    public void setType(Integer type) {
        this.type = type;
    }

}
