/*
 * Read-only listing fields shared by IGroup and ISportFacility, covering identity, image, sports,
 * locations, contacts and counts, so code typed against this interface can handle either.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

import cz.zenrorio.sportnectcities.core.newapi.domain.ApiContact;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Image;
import cz.zenrorio.sportnectcities.core.newapi.domain.Images;
import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.Sport;

public interface ITypeGroup
{
    /**
     * Primitive boolean, always true or false. IEvent declares the same method separately, since
     * it does not extend this interface.
     */
    public boolean canUserInteract();

    public Integer getCheersCount();

    public DataList<ApiContact> getContacts();

    public String getGroupType();

    public Integer getId();

    public Data<Image> getImage();

    public Images getImages();

    public DataList<Location> getLocations();

    public Integer getMembersCount();

    public String getName();

    public String getSlug();

    public DataList<Sport> getSports();
}
