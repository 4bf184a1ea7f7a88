package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowfunctionslider;

import cz.zenrorio.sportnectcities.core.enums.ActionTarget;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntitySliderViewModel;

import java.util.Arrays;

public class RowFunctionsViewModel extends EntitySliderViewModel<ActionTarget> {
    public RowFunctionsViewModel() {
        super();
        model.setSpareItems(Arrays.asList(ActionTarget.values()));
        liveData.setValue(model);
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
