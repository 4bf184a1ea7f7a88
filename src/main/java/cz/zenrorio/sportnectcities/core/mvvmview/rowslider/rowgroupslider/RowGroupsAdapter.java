/*
 * Chooses the row layout for each item in the clubs-and-groups slider. The view type it returns is
 * a layout resource id, so Group items get the group row layout.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowgroupslider;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntityAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.sportnect.R;

public class RowGroupsAdapter extends EntityAdapter<Group> {
    @Override
    public int getItemViewType(int position) {
        Object obj = getItem(position);
        if (obj instanceof Group) {
            return R.layout.view_group_row_list_item;
        } else {
            // Any item that is not a Group keeps the base adapter's view type.
            return super.getItemViewType(position);
        }
    }
}
