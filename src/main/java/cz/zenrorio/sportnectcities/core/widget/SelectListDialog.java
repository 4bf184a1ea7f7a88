/*
 * Built through create, which loads the options and then the selected entries into the adapter
 * before the dialog is shown; the buttons reflect that selection once the view is created.
 */
package cz.zenrorio.sportnectcities.core.widget;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

/**
 * Single-choice style dialog: it swaps in SingleChoiceIdEntityAdapter and hides the clear button.
 */
public class SelectListDialog extends BaseSelectDialog {

    @Override
    protected boolean showClearButton() {
        return false;
    }

    @Override
    protected IdEntityAdapter createAdapter() {
        return new SingleChoiceIdEntityAdapter();
    }

    public static final SelectListDialog create(List<IIdEntity> options, List<IIdEntity> selectedOptions) {
        SelectListDialog dialog = new SelectListDialog();
        dialog.addItems(options);
        dialog.setItems(selectedOptions);

        return dialog;
    }
}
