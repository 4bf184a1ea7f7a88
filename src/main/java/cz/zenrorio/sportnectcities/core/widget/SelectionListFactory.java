/*
 * Factory that builds a BaseSelectDialog with options passed to addItems and the current selection
 * passed to setItems, and with the clear button turned off.
 */
package cz.zenrorio.sportnectcities.core.widget;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

public class SelectionListFactory extends BaseSelectDialog {

    public static SelectionListFactory create(List<IIdEntity> options, List<IIdEntity> selectedOptions) {
        SelectionListFactory fragment = new SelectionListFactory();
        fragment.addItems(options);
        fragment.setItems(selectedOptions);

        return fragment;
    }

    @Override
    protected boolean showClearButton() {
        return false;
    }
}
