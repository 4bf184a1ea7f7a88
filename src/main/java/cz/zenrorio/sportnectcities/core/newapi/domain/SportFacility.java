/*
 * Holds a sport venue for JSON mapping by Jackson. It has scalar details such as a name, slug,
 * description, rank and several URLs. It also has related data wrapped in DataList or Data:
 * locations, sports, facilities, equipment, amenities, contacts, managers, websites, web
 * resources, an image, images, a logo and a userVote. Each getter returns its field unchanged,
 * unmapped keys are kept in a side map and written back out, and null fields are omitted on
 * output. The ISportFacility members that this model does not fill return null or false instead of
 * values read from JSON.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;

import java.util.HashMap;
import java.util.Map;

/**
 * Sport venue entity - represents single sport venue (and it's detail).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "name",
    "slug",
    "description",
    "opening_hours_url",
    "opening_hours_info",
    "price_list_url",
    "reservations_url",
    "rank",
    "image",
    "locations",
    "sports",
    "facilities",
    "contacts",
    "equipment",
    "amenities",
    "managers",
    "websites",
    "userVote",
    "webResources"
})
public class SportFacility implements ISportFacility {

    // All DataList and Data fields start null, not empty, so a missing key leaves callers with
    // null rather than an empty collection.
    @JsonProperty("amenities")
    private DataList<IdEntity> amenities = null;
    // The contacts getter and setter carry no @JsonProperty, so the "contacts" key is tied to this
    // property only by this field annotation.
    @JsonProperty("contacts")
    private DataList<ApiContact> contacts = null;
    @JsonProperty("description")
    private String description;
    @JsonProperty("equipment")
    private DataList<IdEntity> equipment = null;
    @JsonProperty("facilities")
    private DataList<IdEntity> facilities = null;
    // The single wrapped Image under "image" is separate from the Images object under "images" and
    // from "logo"; each is filled only from its own key.
    @JsonProperty("image")
    private Data<Image> image = null;
    // Neither "images" nor "logo" is listed in JsonPropertyOrder, so Jackson writes them after the
    // listed properties.
    @JsonProperty("images")
    private Images images = null;
    @JsonProperty("locations")
    private DataList<Location> locations = null;
    @JsonProperty("logo")
    private Data<Image> logo = null;
    @JsonProperty("managers")
    private DataList<User> managers = null;
    @JsonProperty("name")
    private String name;
    @JsonProperty("opening_hours_info")
    private String openingHoursInfo;
    @JsonProperty("opening_hours_url")
    private String openingHoursUrl;
    @JsonProperty("price_list_url")
    private String priceListUrl;
    // A missing "rank" stays null; the per-entry rank data sits in userVote as a SportFacilityRank
    // wrapped in Data.
    @JsonProperty("rank")
    private Integer rank;
    @JsonProperty("reservations_url")
    private String reservationsUrl;
    @JsonProperty("slug")
    private String slug;
    // The JSON "id" lands here and is exposed through getId and setId.
    @JsonProperty("id")
    private Integer sportVenueId;
    @JsonProperty("sports")
    private DataList<Sport> sports = null;
    // Like "webResources", this key is camelCase, unlike the snake_case keys of the scalar fields,
    // so a rename must match that exact spelling.
    @JsonProperty("userVote")
    private Data<SportFacilityRank> userVote = null;
    @JsonProperty("webResources")
    private DataList<WebResource> webResources = null;
    @JsonProperty("websites")
    private DataList<WebSite> websites = null;
    // Unmapped keys land here through setAdditionalProperty and are written back through
    // getAdditionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @Override
    @JsonProperty("amenities")
    public DataList<IdEntity> getAmenities() {
        return amenities;
    }

    @Override
    public DataList<ApiContact> getContacts() {
        return contacts;
    }

    @Override
    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @Override
    @JsonProperty("equipment")
    public DataList<IdEntity> getEquipment() {
        return equipment;
    }

    @Override
    @JsonProperty("facilities")
    public DataList<IdEntity> getFacilities() {
        return facilities;
    }

    @Override
    @JsonProperty("id")
    public Integer getId() {
        return sportVenueId;
    }

    @Override
    @JsonProperty("image")
    public Data<Image> getImage() {
        return image;
    }

    @Override
    @JsonProperty("images")
    public Images getImages() {
        return images;
    }

    @Override
    @JsonProperty("locations")
    public DataList<Location> getLocations() {
        return locations;
    }

    @Override
    @JsonProperty("logo")
    public Data<Image> getLogo() {
        return logo;
    }

    @Override
    @JsonProperty("managers")
    public DataList<User> getManagers() {
        return managers;
    }

    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @Override
    @JsonProperty("opening_hours_info")
    public String getOpeningHoursInfo() {
        return openingHoursInfo;
    }

    @Override
    @JsonProperty("opening_hours_url")
    public String getOpeningHoursUrl() {
        return openingHoursUrl;
    }

    @Override
    @JsonProperty("price_list_url")
    public String getPriceListUrl() {
        return priceListUrl;
    }

    @Override
    @JsonProperty("rank")
    public Integer getRank() {
        return rank;
    }

    @Override
    @JsonProperty("reservations_url")
    public String getReservationsUrl() {
        return reservationsUrl;
    }

    @Override
    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    @Override
    @JsonProperty("sports")
    public DataList<Sport> getSports() {
        return sports;
    }

    @Override
    @JsonProperty("userVote")
    public Data<SportFacilityRank> getUserVote() {
        return userVote;
    }

    @Override
    @JsonProperty("webResources")
    public DataList<WebResource> getWebResources() {
        return webResources;
    }

    @Override
    @JsonProperty("websites")
    public DataList<WebSite> getWebsites() {
        return websites;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("amenities")
    public void setAmenities(DataList<IdEntity> amenities) {
        this.amenities = amenities;
    }

    // Although unannotated, this setter still maps to "contacts" through the field annotation.
    public void setContacts(DataList<ApiContact> contacts) {
        this.contacts = contacts;
    }

    @JsonProperty("description")
    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("equipment")
    public void setEquipment(DataList<IdEntity> equipment) {
        this.equipment = equipment;
    }

    @JsonProperty("facilities")
    public void setFacilities(DataList<IdEntity> facilities) {
        this.facilities = facilities;
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer sportVenueId) {
        this.sportVenueId = sportVenueId;
    }

    @JsonProperty("image")
    public void setImage(Data<Image> image) {
        this.image = image;
    }

    @JsonProperty("images")
    public void setImages(Images images) {
        this.images = images;
    }

    @JsonProperty("locations")
    public void setLocations(DataList<Location> locations) {
        this.locations = locations;
    }

    @JsonProperty("logo")
    public void setLogo(Data<Image> logo) {
        this.logo = logo;
    }

    @JsonProperty("managers")
    public void setManagers(DataList<User> managers) {
        this.managers = managers;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("opening_hours_info")
    public void setOpeningHoursInfo(String openingHoursInfo) {
        this.openingHoursInfo = openingHoursInfo;
    }

    @JsonProperty("opening_hours_url")
    public void setOpeningHoursUrl(String openingHoursUrl) {
        this.openingHoursUrl = openingHoursUrl;
    }

    @JsonProperty("price_list_url")
    public void setPriceListUrl(String priceListUrl) {
        this.priceListUrl = priceListUrl;
    }

    @JsonProperty("rank")
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    @JsonProperty("reservations_url")
    public void setReservationsUrl(String reservationsUrl) {
        this.reservationsUrl = reservationsUrl;
    }

    @JsonProperty("slug")
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @JsonProperty("sports")
    public void setSports(DataList<Sport> sports) {
        this.sports = sports;
    }

    @JsonProperty("userVote")
    public void setUserVote(Data<SportFacilityRank> userVote) {
        this.userVote = userVote;
    }

    @JsonProperty("webResources")
    public void setWebResources(DataList<WebResource> webResources) {
        this.webResources = webResources;
    }

    @JsonProperty("websites")
    public void setWebsites(DataList<WebSite> websites) {
        this.websites = websites;
    }

    // This model holds no cheers count, member count or group type. These ISportFacility members
    // therefore return null, and code that receives an ISportFacility must treat null as absent
    // rather than as zero.
    @Override
    public Integer getCheersCount() {
        return null;
    }

    @Override
    public Integer getMembersCount() {
        return null;
    }

    // Always false, so any behavior gated on this method stays off for every SportFacility.
    @Override
    public boolean canUserInteract() {
        return false;
    }

    @Override
    public String getGroupType() {
        return null;
    }

}
