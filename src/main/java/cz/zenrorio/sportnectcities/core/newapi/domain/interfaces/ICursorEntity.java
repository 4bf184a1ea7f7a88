/*
 * Generic wrapper pairing a list of items of type T with a Cursor, each replaceable through its
 * own setter, so the list and cursor can be swapped independently.
 */
package cz.zenrorio.sportnectcities.core.newapi.domain.interfaces;

import cz.zenrorio.sportnectcities.core.newapi.domain.Cursor;

import java.util.List;

public interface ICursorEntity<T>
{
    List<T> getItems();

    Cursor getCursor();

    void setItems(List<T> items);

    void setCursor(Cursor cursor);
}
