/*
 * Read-only place record. Coordinates are boxed Doubles, so a missing latitude or longitude
 * arrives as null, and the venue is given both as an id and as a Data-wrapped SportFacility.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacility;

public interface ILocation
{
    Integer getId();

    String getName();

    String getStreet();

    String getFormattedAddress();

    Double getLng();

    Double getLat();

    Boolean getApproxLocation();

    Integer getSportVenueId();

    Data<SportFacility> getSportVenue();

    Boolean getResidence();
}
