package cz.zenrorio.sportnectcities.core.adapter;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;
import cz.sportnect.R;

/**
 * Adapter pro seznamy s akcemi (akce, které je možné po vybrání položky ze seznamu vykonat).
 *
 */
public class ActionListAdapter extends ActionListBaseAdapter {

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);

        // Only IActionListItem rows map to a layout id; anything else would pass a non-layout type
        // to inflation.
        if (item instanceof IActionListItem) {
            return R.layout.view_bottom_sheet_action_list_item;
        } else {
            return super.getItemViewType(position);
        }
    }

}
