/*
 * Describes a contact as a name plus lists of phone numbers and emails for JSON binding. Output is
 * written as name, phoneNumbers, emails in that order, skipping null values. Unlisted keys are
 * kept in a side map and re-emitted at the top level.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "name",
    "phoneNumbers",
    "emails"
})
public class MobileContact {

    // Lists are stored by reference as Jackson builds them from JSON arrays. An absent key leaves
    // this null rather than an empty list, so callers must check before iterating.
    @JsonProperty("emails")
    private List<String> emails;
    @JsonProperty("name")
    private String name;
    @JsonProperty("phoneNumbers")
    private List<String> phoneNumbers;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("emails")
    public List<String> getEmails() {
        return emails;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("phoneNumbers")
    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    // Replaces the side map with the caller's own instance, so later changes through either
    // reference are shared. Passing null makes the next setAdditionalProperty call throw
    // NullPointerException.
    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("emails")
    public void setEmails(List<String> emails) {
        this.emails = emails;
    }

    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("phoneNumbers")
    public void setPhoneNumbers(List<String> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

}
