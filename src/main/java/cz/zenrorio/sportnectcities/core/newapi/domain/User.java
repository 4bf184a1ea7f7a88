/*
 * Binds a user record from and to JSON through Jackson, mapping snake_case keys such as
 * "profile_link" and "role_id" onto camelCase fields and "id" onto userId. Nested parts
 * (friendship, image, messenger permission, onboarding) arrive wrapped in Data, so callers reach
 * their content through getData(). Keys not declared here land in additionalProperties during
 * reading and are written back as top-level keys, so a read followed by a write keeps them. Null
 * fields are left out of output. The two derived checks, canWriteMessage and
 * isFriendshipStateExists, test each level of those wrappers before looking inside.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.enums.MessagePermission;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.util.StringHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listed keys are written in this order. "onBoarding" is not listed, so Jackson writes it after
 * them, and any additional properties come last through the any-getter.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "id",
        "name",
        "surname",
        "email",
        "gender",
        "phone",
        "birthday",
        "show_birthday",
        "profile_link",
        "avatar",
        "slug",
        "role_id",
        "links",
        "image",
        "messengerAllowed",
        "friendship"
})

public class User implements IIdEntity {

    @JsonProperty("avatar")
    private String avatar;
    @JsonProperty("birthday")
    private String birthday;
    @JsonProperty("email")
    private String email;
    @JsonProperty("friendship")
    private Data<Friendship> friendship;
    @JsonProperty("gender")
    private String gender;
    @JsonProperty("image")
    private Data<Image> image;
    @JsonProperty("messengerAllowed")
    private Data<MessengerAllowed> messengerAllowed;
    @JsonProperty("name")
    private String name;
    // The JSON key is "onBoarding" with a capital B, not the field name. Because Jackson matches
    // names case-sensitively by default, a payload sending "onboarding" would go to
    // additionalProperties instead.
    @JsonProperty("onBoarding")
    private Data<Onboarding> onboarding;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("profile_link")
    private String profileLink;
    // Uses Integer rather than int so an absent key stays null and, under NON_NULL, is not written
    // back as 0.
    @JsonProperty("role_id")
    private Integer roleId;
    @JsonProperty("show_birthday")
    private Integer showBirthday;
    @JsonProperty("slug")
    private String slug;
    @JsonProperty("surname")
    private String surname;
    // Holds the "id" key and is exposed through getId and setId, which implement IIdEntity.
    @JsonProperty("id")
    private Integer userId;
    // Starts as null, so a user read without "links" writes no links key, since NON_NULL drops it.
    @JsonProperty("links")
    private List<Link> links = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns true only when the messengerAllowed wrapper and its payload are both present and the
    // payload id equals MessagePermission.CAN_MESSAGE's id. For example, a user whose JSON had no
    // messengerAllowed key gets false without reaching equals.
    public boolean canWriteMessage() {
        return getMessengerAllowed() != null &&
                getMessengerAllowed().getData() != null &&
                getMessengerAllowed().getData().getId().equals(MessagePermission.CAN_MESSAGE.getId());
    }

    // Returns the live map, not a copy, so entries a caller adds here are also written as
    // top-level JSON keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonProperty("avatar")
    public String getAvatar() {
        return avatar;
    }

    @JsonProperty("birthday")
    public String getBirthday() {
        return birthday;
    }

    @JsonProperty("email")
    public String getEmail() {
        return email;
    }

    @JsonProperty("friendship")
    public Data<Friendship> getFriendship() {
        return friendship;
    }

    // Passes name and surname to StringHelper.fullName; how null parts are joined depends on that
    // helper.
    public String getFullName() {
        return StringHelper.fullName(getName(), getSurname());
    }

    @JsonProperty("gender")
    public String getGender() {
        return gender;
    }

    @Override
    @JsonProperty("id")
    public Integer getId() {
        return userId;
    }

    @JsonProperty("image")
    public Data<Image> getImage() {
        return image;
    }

    @JsonProperty("links")
    public List<Link> getLinks() {
        return links;
    }

    @JsonProperty("messengerAllowed")
    public Data<MessengerAllowed> getMessengerAllowed() {
        return messengerAllowed;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("onBoarding")
    public Data<Onboarding> getOnboarding() {
        return onboarding;
    }

    @JsonProperty("phone")
    public String getPhone() {
        return phone;
    }

    @JsonProperty("profile_link")
    public String getProfileLink() {
        return profileLink;
    }

    @JsonProperty("role_id")
    public Integer getRoleId() {
        return roleId;
    }

    @JsonProperty("show_birthday")
    public Integer getShowBirthday() {
        return showBirthday;
    }

    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    @JsonProperty("surname")
    public String getSurname() {
        return surname;
    }

    // Checks the friendship chain in order (wrapper, payload, then state and type) and stops at
    // the first null. All four must be non-null for the result to be true.
    public boolean isFriendshipStateExists() {
        return getFriendship() != null
                && getFriendship().getData() != null
                && getFriendship().getData().getFriendshipState() != null
                && getFriendship().getData().getFriendshipType() != null;
    }

    // Jackson calls this for each JSON key that has no matching property. A repeated key replaces
    // the earlier value in the map.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("avatar")
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @JsonProperty("birthday")
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    @JsonProperty("email")
    public void setEmail(String email) {
        this.email = email;
    }

    @JsonProperty("friendship")
    public void setFriendship(Data<Friendship> friendship) {
        this.friendship = friendship;
    }

    @JsonProperty("gender")
    public void setGender(String gender) {
        this.gender = gender;
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer userId) {
        this.userId = userId;
    }

    @JsonProperty("image")
    public void setImage(Data<Image> image) {
        this.image = image;
    }

    @JsonProperty("links")
    public void setLinks(List<Link> links) {
        this.links = links;
    }

    @JsonProperty("messengerAllowed")
    public void setMessengerAllowed(Data<MessengerAllowed> messengerAllowed) {
        this.messengerAllowed = messengerAllowed;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("onBoarding")
    public void setOnboarding(Data<Onboarding> onboarding) {
        this.onboarding = onboarding;
    }

    @JsonProperty("phone")
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @JsonProperty("profile_link")
    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    @JsonProperty("role_id")
    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    @JsonProperty("show_birthday")
    public void setShowBirthday(Integer showBirthday) {
        this.showBirthday = showBirthday;
    }

    @JsonProperty("slug")
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @JsonProperty("surname")
    public void setSurname(String surname) {
        this.surname = surname;
    }

}
