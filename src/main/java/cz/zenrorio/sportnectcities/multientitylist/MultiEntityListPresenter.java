/*
 * Presenter for the multi-entity list; it only passes its view to the base presenter, and removing
 * a section does nothing.
 */
package cz.zenrorio.sportnectcities.multientitylist;

import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;

public class MultiEntityListPresenter extends BaseItemListPresenter {

    public MultiEntityListPresenter(IdEntityView view) {
        super(view);
    }

    @Override
    public void removeItem(Section section) {
    }

}
