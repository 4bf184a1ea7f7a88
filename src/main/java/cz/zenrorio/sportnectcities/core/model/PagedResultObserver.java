/*
 * Feeds paged API results into a PagedStateSubject, appending each page's items along with a
 * continuation flag.
 */
package cz.zenrorio.sportnectcities.core.model;

import cz.zenrorio.sportnectcities.core.newapi.domain.MetaEntity;
import cz.zenrorio.sportnectcities.core.rx.ThrowableChannel;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

public class PagedResultObserver<E> extends ResultObserver<E> {

    public PagedResultObserver(StateSubject<E> callback, ThrowableChannel errorHandler) {
        super(callback, errorHandler);
    }

    @Override
    public void onSuccess(E e) {
        // Other result types are ignored: the callback gets neither items nor a failure.
        if (e instanceof MetaEntity<?>) {
            // callback must be a PagedStateSubject, or the cast below throws. The second argument
            // is false only when meta, cursor and data are all present and next is null. A missing
            // meta gives true.
            MetaEntity<E> success = (MetaEntity<E>) e;
            ((PagedStateSubject) callback).appendItems(success.getData(), success.getMeta() == null || success.getMeta().getCursor() == null || success.getData() == null || success.getMeta().getCursor().getNext() != null);
        }
    }

}
