/*
 * Lists last-search records: each LastSearchRecord row uses the last-search item layout, and a
 * click hands that record to the listener.
 */
package cz.zenrorio.sportnectcities.core.adapter;

import cz.zenrorio.sportnectcities.core.newapi.domain.LastSearchRecord;
import cz.sportnect.R;

public class LastSearchAdapter extends GenericListAdapter<LastSearchRecord> {

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof LastSearchRecord) {
            return R.layout.view_last_search_list_item;
        } else {
            return super.getItemViewType(position);
        }
    }

}
