/*
 * Sections of the event list. The constructor discards its number and text, so only each constant
 * and its declared order carry meaning.
 */
package cz.zenrorio.sportnectcities.events;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;

public enum EventPeriod implements Section {
    PAST(0, "Uplynulé události"),
    FUTURE(1, "Tažením dolů zobrazíte uplynulé události"),
    ORGANIZED_PAST(2, ""),
    ORGANIZED_FUTURE(3, ""),
    RUNNING(4, ""),
    ;

    EventPeriod(int i, String s) {
    }

}
