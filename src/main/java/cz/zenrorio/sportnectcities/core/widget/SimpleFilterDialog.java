/*
 * newInstance seeds a SelectableListDialog with the offered entities and then the preselected
 * ones, and the clear button is turned off.
 */
package cz.zenrorio.sportnectcities.core.widget;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

public class SimpleFilterDialog extends SelectableListDialog {

    public static final SimpleFilterDialog newInstance(List<IIdEntity> items, List<IIdEntity> selectedItems) {
        SimpleFilterDialog dialog = new SimpleFilterDialog();
        dialog.addItems(items);
        dialog.setItems(selectedItems);
        return dialog;
    }

    @Override
    protected boolean showClearButton() { return false; }
}
