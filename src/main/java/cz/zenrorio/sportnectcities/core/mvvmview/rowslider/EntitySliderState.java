/*
 * Carries the primary and spare batches from the slider view model to the view. A null list means
 * that source has nothing new for the view to add.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider;

import cz.zenrorio.sportnectcities.core.mvvmview.ViewState;

import java.util.List;

public class EntitySliderState<ENTITY> implements ViewState {

    private List<ENTITY> primaryItems;
    private List<ENTITY> spareItems;

    public List<ENTITY> getPrimaryItems() {
        return primaryItems;
    }

    public List<ENTITY> getSpareItems() {
        return spareItems;
    }

    public void setPrimaryItems(List<ENTITY> items) {
        primaryItems = items;
    }

    public void setSpareItems(List<ENTITY> items) {
        spareItems = items;
    }
}
