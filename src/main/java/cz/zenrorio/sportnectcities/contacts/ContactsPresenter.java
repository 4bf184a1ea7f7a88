/*
 * Holds one sport facility and exposes its contacts and locations as two list sections, each
 * backed by a PagedStateSubject created in the constructor. setFacility stores the facility and
 * calls the inherited clear. refresh then appends the facility's contact and location data into
 * the matching subjects.
 */
package cz.zenrorio.sportnectcities.contacts;

import cz.zenrorio.sportnectcities.core.IdEntityView;
import cz.zenrorio.sportnectcities.core.rx2.PagedStateSubject;
import cz.zenrorio.sportnectcities.core.multiitemlist.BaseItemListPresenter;
import cz.zenrorio.sportnectcities.core.multiitemlist.Section;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportFacility;
import cz.zenrorio.sportnectcities.clubdetail.ContactListItemType;

import java.util.ArrayList;
import java.util.List;

public class ContactsPresenter extends BaseItemListPresenter {
    /**
     * Filled once when the class loads. A section added here without a branch in removeItem gets a
     * subject but never any items.
     */
    public static final List<Section> sources = new ArrayList<>();

    static {
        sources.add(ContactListItemType.CONTACT);
        sources.add(ContactListItemType.LOCATION);
    }

    private ISportFacility facility;

    public ContactsPresenter(IdEntityView idEntityView) {
        super(idEntityView);
        for (Section section : sources) {
            items.put(section, new PagedStateSubject<>());
        }
    }

    @Override
    public void refresh() {
        removeItem(ContactListItemType.CONTACT);
        removeItem(ContactListItemType.LOCATION);
    }

    @Override
    public void removeItem(Section section) {
        PagedStateSubject items = this.items.get(section);
        // Nothing happens without a facility or without a subject for the section. For example, a
        // facility whose contacts are present but whose getLocations() is null fills CONTACT only.
        if (facility != null && items != null) {
            if (section == ContactListItemType.CONTACT) {
                if (facility.getContacts() != null) {
                    items.appendItems(facility.getContacts().getData(), false);
                }
            } else if (section == ContactListItemType.LOCATION) {
                if (facility.getLocations() != null) {
                    items.appendItems(facility.getLocations().getData(), false);
                }
            }
        }
    }

    public void setFacility(ISportFacility iSportFacility) {
        facility = iSportFacility;
        clear();
    }
}
