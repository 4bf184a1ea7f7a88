/*
 * Presents a group's contacts and locations as two paged sections, filled from a group object
 * rather than from a request. The constructor creates one PagedStateSubject for each entry of
 * itemTypes. setGroup stores the group and clears the presenter. refresh then pushes the group's
 * data into both sections through removeItem. Nothing is pushed while no group is set.
 */
package cz.zenrorio.sportnectcities.clubdetail;

import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IGroup;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ILocation;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ContactListViewModel extends BaseItemListPresenter {

    public ContactListViewModel(IdEntityView view) {
        super(view);
        // itemTypes is filled by the static initializer, which runs when the class is initialised,
        // before any constructor.
        for (Section type : itemTypes) {
            items.put(type, new PagedStateSubject<>());
        }
    }


    public static final List<Section> itemTypes;
    static {
        itemTypes = new ArrayList<>();
        itemTypes.add(ContactListItemType.CONTACT);
        itemTypes.add(ContactListItemType.LOCATION);
    }
    private IGroup group;

    /**
     * Returns an empty list when the group has no locations wrapper or that wrapper has no data,
     * so the location section still gets a list to append.
     */
    private List<ILocation> collectLocations(IGroup g){
        List<ILocation> locations = new LinkedList<>();
        if(g.getLocations() != null && g.getLocations().getData() != null)
            locations.addAll(g.getLocations().getData());

        return locations;
    }

    public void setGroup(IGroup group) {
        this.group = group;
        clear();
    }

    @Override
    public void refresh() {
        removeItem(ContactListItemType.CONTACT);
        removeItem(ContactListItemType.LOCATION);
    }

    @Override
    public void removeItem(Section item) {
        // This override fills a section rather than removing it. For CONTACT it appends the
        // group's contact data when the contacts wrapper is present; for LOCATION it appends the
        // collected locations. With no group, no subject for the section, or any other section,
        // nothing happens.
        PagedStateSubject subject = items.get(item);
        if(this.group != null && subject != null) {
            if(item == ContactListItemType.CONTACT && this.group.getContacts() != null) {
                subject.appendItems(this.group.getContacts().getData(), false);
            }
            else if(item == ContactListItemType.LOCATION) {
                subject.appendItems(collectLocations(this.group), false);
            }
        }
    }
}
