/*
 * Holds an event category read from JSON with id, name, a color string and a totalCount object
 * wrapped in Data, exposed through ITotalCountEntity and IColorResourceEntity. Nulls are omitted
 * on output. There is no any-setter here, so how unknown JSON keys are handled depends on the
 * ObjectMapper configuration.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IColorResourceEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ITotalCountEntity;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name",
    "color"
})
public class EventType implements ITotalCountEntity, IColorResourceEntity {

    // The JSON key is color while the accessors are getColorResource and setColorResource; their
    // annotations keep the wire key as color.
    @JsonProperty("color")
    private String color;
    @JsonProperty("name")
    private String name;
    // totalCount is not listed in JsonPropertyOrder, so Jackson writes it after the listed id,
    // name and color.
    @JsonProperty("totalCount")
    private Data<TotalCount> totalCount;
    @JsonProperty("id")
    private Integer typeId;

    @JsonProperty("color")
    @Override
    public String getColorResource() {
        return color;
    }

    @JsonProperty("id")
    @Override
    public Integer getId() {
        return typeId;
    }

    @JsonProperty("name")
    @Override
    public String getName() {
        return name;
    }

    @JsonProperty("totalCount")
    @Override
    public Data<TotalCount> getTotalCount() {
        return totalCount;
    }

    @JsonProperty("color")
    @Override
    public void setColorResource(String color) {
        this.color = color;
    }

    @JsonProperty("id")
    @Override
    public void setId(Integer typeId) {
        this.typeId = typeId;
    }

    @JsonProperty("name")
    @Override
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("totalCount")
    public void setTotalCount(Data<TotalCount> totalCount) {
        this.totalCount = totalCount;
    }

}
