/*
 * Value callback that can also report an item click together with its view.
 */
package cz.zenrorio.sportnectcities.core.widget;

import android.view.View;

public interface ViewItemCallback<E> extends ValueCallback<E> {
    public void onViewItemClick(E item, View view);
}
