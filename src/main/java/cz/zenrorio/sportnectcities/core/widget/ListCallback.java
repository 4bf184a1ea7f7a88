/*
 * Generic callback that delivers a whole list of elements at once.
 */
package cz.zenrorio.sportnectcities.core.widget;

import java.util.List;

public interface ListCallback<E> {
    public void onList(List<E> list);
}
