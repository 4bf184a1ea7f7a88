/*
 * Select dialog whose factory fills it with all options and then the preselected subset, and which
 * hides the clear button.
 */
package cz.zenrorio.sportnectcities.core.widget;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IIdEntity;

import java.util.List;

public class ContactFilterSection extends BaseSelectDialog {

    /**
     * Options are added first, then the already selected subset is applied.
     */
    public static ContactFilterSection of(List<IIdEntity> items, List<IIdEntity> selectedItems) {
        ContactFilterSection ds = new ContactFilterSection();
        ds.addItems(items);
        ds.setItems(selectedItems);
        return ds;
    }

    @Override
    protected boolean showClearButton() {
        return false;
    }
}
