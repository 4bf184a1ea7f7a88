/*
 * A view that replaces, appends or removes lists of entities with ids, on top of section updates.
 */
package cz.zenrorio.sportnectcities.core;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

public interface IdEntityView extends ItemUpdatable {
    void setItems(List<IIdEntity> items);
    void addItems(List<IIdEntity> items);
    void removeItems(List<IIdEntity> items);
}
