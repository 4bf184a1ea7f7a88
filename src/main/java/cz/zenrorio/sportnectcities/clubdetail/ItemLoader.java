/*
 * Contract for a loader driven by start, page and search-query setters, exposing StateSubject
 * views by suffix and its current item E.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

public interface ItemLoader<E extends IIdEntity> {
    void start();

    StateSubject getView(String suffix);

    void setPage(int page);

    E getItem();

    void setSearchQuery(String searchQuery);
}
