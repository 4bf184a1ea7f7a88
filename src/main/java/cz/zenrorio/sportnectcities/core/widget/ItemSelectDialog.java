/*
 * Multi-select dialog that uses the base dialog's default adapter with the clear button hidden;
 * create loads the options and then the selection into the new dialog before it is shown.
 */
package cz.zenrorio.sportnectcities.core.widget;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

public class ItemSelectDialog extends BaseSelectDialog {

    @Override
    protected boolean showClearButton() {
        return false;
    }

    public static ItemSelectDialog create(List<IIdEntity> options, List<IIdEntity> selectedItems) {
        ItemSelectDialog dialog = new ItemSelectDialog();
        dialog.addItems(options);
        dialog.setItems(selectedItems);

        return dialog;
    }
}
