package cz.zenrorio.sportnectcities.core.newapi.domain;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation;

import java.util.HashMap;
import java.util.Map;

/**
 * Representation of place, or location
 */

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
    "id",
    "latitude",
    "longitude",
    "name",
    "formatted_address",
    "street",
    "residence",
    "approx_location",
    "sport_venue_id",
    "sportVenue"
})
public class Location
    implements IIdEntity, ILocation{

    // Boxed types throughout so a missing JSON key stays null and is omitted again on output.
    @JsonProperty("approx_location")
    private Boolean approxLocation;
    @JsonProperty("formatted_address")
    private String formattedAddress;
    // Null when the API sends no coordinate; callers must not unbox without a null check.
    @JsonProperty("latitude")
    private Double lat;
    @JsonProperty("longitude")
    private Double lng;
    // Unknown JSON keys are collected here instead of failing deserialization.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();
    @JsonProperty("id")
    private Integer locationId;
    @JsonProperty("name")
    private String name;
    @JsonProperty("residence")
    private Boolean residence;
    // The nested venue object and sportVenueId are separate JSON keys and are set independently.
    @JsonProperty("sportVenue")
    private Data<SportFacility> sportVenue;
    @JsonProperty("sport_venue_id")
    private Integer sportVenueId;
    @JsonProperty("street")
    private String street;

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    /**
     * Returns indication whether the location is approx or not
     * @return true if the place is approx
     */
    @Override
    @JsonProperty("approx_location")
    public Boolean getApproxLocation() {
        return approxLocation;
    }

    /**
     * Returns formatted address of the place
     * @return formatted address of the place
     */
    @Override
    @JsonProperty("formatted_address")
    public String getFormattedAddress() {
        return formattedAddress;
    }

    /**
     * Returns identifier of the place
     * @return ID of the place
     */
    @Override
    @JsonProperty("id")
    public Integer getId() {
        return locationId;
    }

    /**
     * Returns latitude of the place
     * @return latitude of the place
     */
    @Override
    @JsonProperty("latitude")
    public Double getLat() {
        return lat;
    }

    /**
     * Returns longitude of the place
     * @return longitude of the place
     */
    @Override
    @JsonProperty("longitude")
    public Double getLng() {
        return lng;
    }

    /**
     * Returns custom name of the place
     * @return name of the place
     */
    @Override
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    /**
     * Returns Html representation of the place by name and address
     * @return Html formatted name and address of the object
     */
    public String getNameAddressHtml(){
        // A null or empty name yields the address alone; otherwise the name is bolded, e.g. "Park"
        // and "Main 1" give "<b>Park</b> - Main 1".
        return TextUtils.isEmpty(name)? formattedAddress: "<b>" + name + "</b> - " + formattedAddress;
    }

    /**
     * Returns information whether the place is tied up with residence
     * @return true if residence, false if not
     */
    @Override
    @JsonProperty("residence")
    public Boolean getResidence() {
        return residence;
    }

    /**
     * Returns {@link SportFacility} to which place refers (use cases of sport venues)
     */
    @Override
    @JsonProperty("sportVenue")
    public Data<SportFacility> getSportVenue() {
        return sportVenue;
    }

    /**
     * Returns id of {@link SportFacility} to which place refers (use cases of sport venues)
     * @return id of {@link SportFacility} to which place refers or null
     */
    @Override
    @JsonProperty("sport_venue_id")
    public Integer getSportVenueId() {
        return sportVenueId;
    }

    /**
     * Returns street of the place
     * @return street of the object
     */
    @Override
    @JsonProperty("street")
    public String getStreet() {
        return street;
    }

    // Called by Jackson for each unmapped key; a repeated key replaces the earlier value.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    @JsonProperty("approx_location")
    public void setApproxLocation(Boolean approxLocation) {
        this.approxLocation = approxLocation;
    }

    @JsonProperty("formatted_address")
    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    @Override
    @JsonProperty("id")
    public void setId(Integer locationId) {
        this.locationId = locationId;
    }

    @JsonProperty("latitude")
    public void setLat(Double lat) {
        this.lat = lat;
    }

    @JsonProperty("longitude")
    public void setLng(Double lng) {
        this.lng = lng;
    }

    @Override
    @JsonProperty("name")
    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("residence")
    public void setResidence(Boolean residence) {
        this.residence = residence;
    }

    @JsonProperty("sportVenue")
    public void setSportVenue(Data<SportFacility> sportVenue) {
        this.sportVenue = sportVenue;
    }

    @JsonProperty("sport_venue_id")
    public void setSportVenueId(Integer sportVenueId) {
        this.sportVenueId = sportVenueId;
    }

    @JsonProperty("street")
    public void setStreet(String street) {
        this.street = street;
    }

}
