/*
 * Read-only view of a sport facility, joining ISlugEntity with ITypeGroup. Amenities, equipment
 * and facilities share the IdEntity element type. Links for opening hours, prices and reservations
 * are plain strings, alongside Data and DataList wrappers for logo, managers, user vote and web
 * resources.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

import cz.zenrorio.sportnectcities.core.newapi.domain.ApiContact;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.IdEntity;
import cz.zenrorio.sportnectcities.core.newapi.domain.Image;
import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacilityRank;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.newapi.domain.WebResource;
import cz.zenrorio.sportnectcities.core.newapi.domain.WebSite;

public interface ISportFacility extends ISlugEntity, ITypeGroup
{
    DataList<IdEntity> getAmenities();

    @Override
    DataList<ApiContact> getContacts();

    String getDescription();

    DataList<IdEntity> getEquipment();

    DataList<IdEntity> getFacilities();

    @Override
    Integer getId();

    @Override
    DataList<Location> getLocations();

    Data<Image> getLogo();

    DataList<User> getManagers();

    @Override
    String getName();

    String getOpeningHoursInfo();

    String getOpeningHoursUrl();

    String getPriceListUrl();

    Integer getRank();

    String getReservationsUrl();

    @Override
    String getSlug();

    Data<SportFacilityRank> getUserVote();

    DataList<WebResource> getWebResources();

    DataList<WebSite> getWebsites();
}
