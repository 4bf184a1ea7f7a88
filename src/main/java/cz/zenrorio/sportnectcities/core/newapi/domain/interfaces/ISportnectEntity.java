/*
 * Common accessors for top-level entities. Most are reads returning Data and DataList wrappers,
 * and the one piece of mutable state is the user cheer flag, read by isUserCheers and written by
 * setUserCheers.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

import cz.zenrorio.sportnectcities.core.newapi.domain.ApiContact;
import cz.zenrorio.sportnectcities.core.newapi.domain.Cheering;
import cz.zenrorio.sportnectcities.core.newapi.domain.Data;
import cz.zenrorio.sportnectcities.core.newapi.domain.DataList;
import cz.zenrorio.sportnectcities.core.newapi.domain.Location;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.zenrorio.sportnectcities.core.newapi.domain.UserRelation;

public interface ISportnectEntity
{
    public DataList<Cheering> getCheers();

    public DataList<ApiContact> getContacts();

    public String getEntityName();

    public Integer getId();

    public DataList<Location> getLocations();

    public DataList<User> getManagers();

    public String getName();

    String getShareableContent();

    public String getSlug();

    public Data<UserRelation> getUserRelation();

    /**
     * Whether the entity has sub-entities; an entity that knows none has none.
     */
    public default Boolean hasChildren() {
        return false;
    }

    /**
     * Primitive boolean, unlike the nullable Boolean of ICheering.isUserCheers. With the same
     * signature but different return types, one class cannot implement both interfaces.
     */
    public boolean isUserCheers();

    public void setUserCheers(boolean b);

}
