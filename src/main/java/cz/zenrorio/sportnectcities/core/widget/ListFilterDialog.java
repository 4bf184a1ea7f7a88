/*
 * newInstance fills in the offered entities and then the preselected ones. The single-choice
 * adapter is supplied through the createAdapter hook.
 */
package cz.zenrorio.sportnectcities.core.widget;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

/**
 * Selection dialog that uses SingleChoiceIdEntityAdapter and has no clear button.
 */
public class ListFilterDialog extends BaseSelectDialog {

    public static ListFilterDialog newInstance(List<IIdEntity> items, List<IIdEntity> selectedItems) {
        ListFilterDialog dialog = new ListFilterDialog();
        dialog.addItems(items);
        dialog.setItems(selectedItems);
        return dialog;
    }

    @Override
    protected boolean showClearButton() { return false; }

    @Override
    protected IdEntityAdapter createAdapter() {
        return new SingleChoiceIdEntityAdapter();
    }
}
