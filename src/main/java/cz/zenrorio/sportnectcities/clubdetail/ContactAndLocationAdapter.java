/*
 * Gives contact and location items their own card layouts in the sectioned list, and drives the
 * map inside each location card through the row lifecycle. getItemViewType returns a layout
 * resource id as the view type. onBindViewHolder resumes the map and sets its normal mode before
 * binding the item. onViewRecycled clears the map and then pauses it.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import android.view.View;

import cz.zenrorio.sportnectcities.core.multiitemlist.ItemViewHolder;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.multiitemlist.SectionedAdapter;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IContact;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation;
import cz.zenrorio.sportnectcities.core.widget.LocationView;
import cz.zenrorio.sportnectcities.databinding.LocationBinding;
import cz.sportnect.R;

import java.util.List;

public class ContactAndLocationAdapter extends SectionedAdapter{

    public ContactAndLocationAdapter(List<Section> sections) {
        super(sections);
    }

    @Override
    public int getItemViewType(int position) {
        // Contacts and locations map to their card layout ids, which ContactListItemType keeps
        // distinct; any other item falls back to the base class's view type.
        Object data = getItem(position);
        if (data instanceof IContact)
            return ContactListItemType.CONTACT.getLayoutRes();
        if (data instanceof ILocation)
            return ContactListItemType.LOCATION.getLayoutRes();
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Object data = getItem(position);
        LocationView view = null;
        if(holder.getBinding() instanceof LocationBinding){
            view = ((LocationBinding) holder.getBinding()).locationView;
        }
        // Only holders inflated from LocationBinding carry a map; every other holder goes straight
        // to binding.
        if(view != null){
            view.resumeMap();
            view.setMapNormal();
        }
        holder.bind(data);
    }

    @Override
    protected void applyItemBackground(View itemView) {
        itemView.setBackgroundResource(R.drawable.bg_selectable_event_list_item_gray);
    }

    @Override
    public void onViewRecycled(ItemViewHolder holder) {
        LocationView view = null;
        if(holder.getBinding() instanceof LocationBinding){
            view = ((LocationBinding) holder.getBinding()).locationView;
        }
        // Clearing before pausing empties the map of a row that may later be rebound to a
        // different location.
        if(view != null){
            view.clearMap();
            view.pauseMap();
        }
    }

}
