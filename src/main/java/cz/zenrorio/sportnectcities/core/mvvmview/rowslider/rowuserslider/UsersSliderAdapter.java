/*
 * Adapter for the users slider that gives each User item the user row layout, using that layout's
 * resource id as the view type.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowuserslider;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntityAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.sportnect.R;

public class UsersSliderAdapter extends EntityAdapter<User> {
    @Override
    public int getItemViewType(int position) {
        Object listItem = getItem(position);
        if (listItem instanceof User) {
            return R.layout.view_user_row_list_item;
        }
        // Items that are not User objects keep whatever view type the base adapter assigns.
        return super.getItemViewType(position);
    }
}
