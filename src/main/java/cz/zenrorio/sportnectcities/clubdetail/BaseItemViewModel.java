/*
 * Base for view models that keep one item of type E in a StateSubject, which setUp registers under
 * the key itemLoadable and getItem reads back.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.base.BasePresenter;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;
import cz.zenrorio.sportnectcities.core.rx2.StateSubject;

public abstract class BaseItemViewModel<E extends IIdEntity> extends BasePresenter implements ItemLoader {

    public BaseItemViewModel(SessionStorage sessionStorage) {
        super();
    }

    @Override
    protected void setUp() {
        super.setUp();
        views.put("itemLoadable", new StateSubject<>());
    }

    @Override
    public E getItem() {
        // This is an unchecked cast of the subject's current value, and it relies on setUp having
        // registered itemLoadable first.
        return (E) getView("itemLoadable").getValue();
    }

}
