/*
 * Select dialog whose factory loads every option and then the preselected subset, with the clear
 * button turned off.
 */
package cz.zenrorio.sportnectcities.core.widget;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

public class GroupFilterSection extends BaseSelectDialog {

    /**
     * Adds all options before applying the current selection.
     */
    public static GroupFilterSection of(List<IIdEntity> items, List<IIdEntity> selectedItems) {
        GroupFilterSection ds = new GroupFilterSection();
        ds.addItems(items);
        ds.setItems(selectedItems);
        return ds;
    }

    @Override
    protected boolean showClearButton() {
        return false;
    }

}
