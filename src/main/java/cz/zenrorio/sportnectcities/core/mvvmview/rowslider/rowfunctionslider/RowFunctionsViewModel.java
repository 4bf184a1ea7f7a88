package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowfunctionslider;

import cz.zenrorio.sportnectcities.core.enums.ActionTarget;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderState;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderViewModel;

import java.util.Arrays;

public class RowFunctionsViewModel extends EntitySliderViewModel<ActionTarget> {
    public RowFunctionsViewModel() {
        super();
        ((EntitySliderState<ActionTarget>)model).setSpareItems(Arrays.asList(ActionTarget.values()));
        liveData.setValue((EntitySliderState<ActionTarget>)model);
    }

    @Override
    public void loadSpareItems() {
        // no API request, spare items are const
    }

    @Override
    public void loadPrimaryItems() {
        // no API request, no primary items
    }
}
