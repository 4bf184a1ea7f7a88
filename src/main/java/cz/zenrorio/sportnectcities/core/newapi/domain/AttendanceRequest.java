/*
 * Builds the JSON body that sets an attendance, using the description, roster_position_id and
 * state_id keys that Attendance also reads. With NON_NULL, fields left unset are omitted, so a
 * request can carry only the values it changes. Anything added through setAdditionalProperty is
 * written as an extra top-level key beside the three fields.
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
    "description",
    "roster_position_id",
    "state_id"
})
public class AttendanceRequest {

    @JsonProperty("description")
    private String description;
    @JsonProperty("roster_position_id")
    private Integer rosterPositionId;
    @JsonProperty("state_id")
    private Integer stateId;
    // Extra keys to send. A name that repeats one of the declared keys would make the same key
    // appear twice in the output.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, so changes made through it appear in the serialised request.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("roster_position_id")
    public Integer getRosterPositionId() {
        return rosterPositionId;
    }

    @JsonProperty("state_id")
    public Integer getStateId() {
        return stateId;
    }

    // A repeated name replaces the earlier value, and only the last value set for a name is sent.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("roster_position_id")
    public void setRosterPositionId(Integer rosterPositionId) {
        this.rosterPositionId = rosterPositionId;
    }

    @JsonProperty("state_id")
    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

}
