/*
 * Factory that builds a BaseSelectDialog with options passed to addItems and the current selection
 * passed to setItems, and with the clear button turned off.
 */
package cz.zenrorio.sportnectcities.core.widget;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

public class OptionsListFactory extends BaseSelectDialog {

    public static OptionsListFactory create(List<IIdEntity> options, List<IIdEntity> selectedOptions) {
        OptionsListFactory fragment = new OptionsListFactory();
        fragment.addItems(options);
        fragment.setItems(selectedOptions);

        return fragment;
    }

    @Override
    protected boolean showClearButton() {
        return false;
    }
}
