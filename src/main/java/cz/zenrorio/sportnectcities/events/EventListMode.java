/*
 * Two list modes, filter and search, offered as sections; the constructor ignores both its id and
 * its label.
 */
package cz.zenrorio.sportnectcities.events;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;

public enum EventListMode implements Section {

    FILTER(0, "Filtr"),
    SEARCH(1, "Hledat");

    EventListMode(int id, String label) {

    }
}
