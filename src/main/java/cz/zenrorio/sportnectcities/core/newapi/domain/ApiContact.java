/*
 * Represents a contact person as Jackson maps it from JSON, exposed to the rest of the program
 * through the ISlugEntity and IContact interfaces. The JSON id is stored in contactId, and getId
 * and setId read and write that field. getFullName builds a display name from name and surname on
 * each call rather than storing one. Unknown JSON keys are kept in additionalProperties and
 * written back out, and null fields are omitted when serialising.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IContact;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISlugEntity;

import java.util.HashMap;
import java.util.Map;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name",
    "surname",
    "function",
    "phone",
    "email",
    "user_id",
    "slug"
})
public class ApiContact implements ISlugEntity, IContact {

    // Holds the JSON id. Only getId and setId reach it, so code that uses the interfaces sees it
    // as the entity id.
    @JsonProperty("id")
    private Integer contactId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("surname")
    private String surname;
    @JsonProperty("function")
    private String function;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("email")
    private String email;
    @JsonProperty("user_id")
    private Integer userId;
    @JsonProperty("slug")
    private String slug;
    // Filled by setAdditionalProperty with keys that match no declared property. A repeated key
    // overwrites the earlier value.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * @return contact email
     */
    @Override
    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    /**
     * Composes the full name from name and surname
     *
     * @return full name of the person, empty if no data
     */
    @Override
    public String getFullName() {
        // Examples: name "Jan" and surname "Novak" give "Jan Novak"; a null name gives "Novak"; a
        // null surname gives "Jan " with a trailing space; both null give "".
        StringBuilder sb = new StringBuilder();
        if (getName() != null) {
            sb.append(getName());
            // The separator is added only when the name added text. A name of "" with surname
            // "Novak" therefore gives "Novak" with no leading space.
            if (sb.length() != 0) {
                sb.append(" ");
            }
        }
        if (getSurname() != null) {
            sb.append(getSurname());
        }
        return sb.toString();
    }

    /**
     * @return string value of the person's function
     */
    @Override
    @JsonProperty("function")
    public String getFunction() {
        return function;
    }

    /**
     * @return id of the contact person reference
     */
    @Override
    @JsonProperty("id")
    public Integer getId() {
        return contactId;
    }

    /**
     * @return first name of the contact person reference
     */
    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * @return phone number of the contact person reference
     */
    @Override
    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }

    /**
     * @return slug of the contact
     */
    @Override
    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    /**
     * @return surname of the contact person reference
     */
    @Override
    @JsonProperty("surname")
    public String getSurname() {
        return surname;
    }

    /**
     * @return id of the linked user
     */
    @Override
    @JsonProperty("user_id")
    public Integer getUserId() {
        return userId;
    }

    // Jackson calls this for each JSON key that no declared property claims, so that key is
    // written back out through getAdditionalProperties.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("function")
    public void setFunction(String function) {
        this.function = function;
    }

    // Writes contactId, the same field that the JSON id maps to.
    @Override
    @JsonProperty("id")
    public void setId(Integer id) {
        this.contactId = id;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("slug")
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @JsonProperty("surname")
    public void setSurname(String surname) {
        this.surname = surname;
    }

    @JsonProperty("user_id")
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

}
