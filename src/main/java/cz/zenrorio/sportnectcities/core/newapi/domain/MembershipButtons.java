/*
 * Holds the two membership fields that Jackson reads from and writes to JSON. Other keys are kept
 * in a side map, so they survive a read-then-write round trip. Null fields are left out of the
 * output, and the known fields are written text first, then image.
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
    "membershipText",
    "membershipImage"
})
public class MembershipButtons {

    @JsonProperty("membershipImage")
    private String membershipImage;
    @JsonProperty("membershipText")
    private String membershipText;
    // Filled by setAdditionalProperty for each JSON key that has no matching property. It is
    // marked ignored so it is not nested under its own name when written.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, not a copy, and Jackson writes its entries as top-level keys beside
    // the declared ones.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("membershipImage")
    public String getMembershipImage() {
        return membershipImage;
    }

    @JsonProperty("membershipText")
    public String getMembershipText() {
        return membershipText;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("membershipImage")
    public void setMembershipImage(String membershipImage) {
        this.membershipImage = membershipImage;
    }

    @JsonProperty("membershipText")
    public void setMembershipText(String membershipText) {
        this.membershipText = membershipText;
    }

}
