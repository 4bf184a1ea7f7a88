/*
 * Maps slider items to their row layout. Each SportFacility position uses the list-item layout id
 * as its view type. Any other item falls back to the superclass's type.
 */
package cz.zenrorio.sportnectcities.core.mvvmview.rowslider.rowsportvenueslider;

import cz.zenrorio.sportnectcities.core.mvvmview.rowslider.EntityAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.SportFacility;
import cz.sportnect.R;

public class RowSportVenuesAdapter extends EntityAdapter<SportFacility> {

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof SportFacility) {
            // Returns the layout resource id itself as the view type value.
            return R.layout.view_group_row_list_item;
        }
        return super.getItemViewType(position);
    }
}
