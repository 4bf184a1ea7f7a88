/*
 * Sectioned list adapter that gives sport facility items their own row layout and leaves every
 * other item to the base adapter.
 */
package cz.zenrorio.sportnectcities.sportplaces;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;
import cz.sportnect.R;

import java.util.List;

public class SportPlacesAdapter extends SectionedAdapter {

    public SportPlacesAdapter(List<Section> sections) {
        super(sections);
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type. A facility item gets
        // R.layout.view_group_list_item; anything else gets super's type.
        if (getItem(position) instanceof ISportFacility) {
            return R.layout.view_group_list_item;
        }
        return super.getItemViewType(position);
    }
}
