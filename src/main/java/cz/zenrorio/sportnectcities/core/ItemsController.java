/*
 * Adds to ItemContainer a subscription to Section notifications through a DisposableObserver, plus
 * reload and clear.
 */
package cz.zenrorio.sportnectcities.core;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public interface ItemsController extends ItemContainer {
    Disposable subscribeItems(DisposableObserver<Section> subscriber);
    void reload();
    void clear();
}
