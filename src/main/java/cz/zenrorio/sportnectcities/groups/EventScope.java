/*
 * Single list section, COMMON, whose constructor arguments are not stored.
 */
package cz.zenrorio.sportnectcities.groups;

import cz.zenrorio.sportnectcities.core.multiitemlist.Section;

public enum EventScope implements Section {
    COMMON(0, "");

    EventScope(int value, String label) {
    }
}
