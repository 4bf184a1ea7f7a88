/*
 * Adapter for the app-functions slider: ActionTarget items get the function row layout id as their
 * view type, and any other item falls back to EntityAdapter.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowfunctionslider;

import cz.zenrorio.sportnectcities.core.enums.ActionTarget;
import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntityAdapter;
import cz.sportnect.R;

public class RowFunctionsAdapter extends EntityAdapter<ActionTarget> {
    @Override
    public int getItemViewType(int position) {
        if (getItem(position) instanceof ActionTarget) {
            return R.layout.view_function_row_list_item;
        }
        return super.getItemViewType(position);
    }
}
