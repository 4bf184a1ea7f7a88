/*
 * Defines the two sections of the contact list, contacts and addresses, each tied to the card
 * layout that the adapter uses as its view type.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import androidx.annotation.LayoutRes;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.sportnect.R;

public enum ContactListItemType implements Section {

    CONTACT(0, "Lidé", R.layout.view_contact_card),
    LOCATION(1, "Adresy", R.layout.view_location_card);

    /**
     * ContactAndLocationAdapter returns this value as the RecyclerView view type, so the two
     * constants must keep different layouts.
     */
    private int layoutRes;


    ContactListItemType(int id, String title, @LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @LayoutRes
    public int getLayoutRes() {
        return layoutRes;
    }
}
