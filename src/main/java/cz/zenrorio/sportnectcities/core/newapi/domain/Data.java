/*
 * Generic envelope that reads and writes a JSON object whose payload sits under the key data, with
 * the payload type given by T. Other keys in the envelope go to a side map. EventType uses it to
 * wrap a TotalCount.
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
    "data"
})
public class Data<T> {

    // Starts null and stays null when the key is missing; NON_NULL then omits it on output.
    // Jackson can bind T to a concrete type only when it has full generic type information, such
    // as the declared field type Data<TotalCount>.
    @JsonProperty("data")
    private T data = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("data")
    public T getData() {
        return data;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("data")
    public void setData(T data) {
        this.data = data;
    }

}
