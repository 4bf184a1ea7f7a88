/*
 * Lifecycle states of an event keyed by a numeric id; fromId maps an id back to its state.
 */
package cz.zenrorio.sportnectcities.core.enums;

import androidx.annotation.Nullable;

public enum EventState {
    ACTIVE(1),
    DELETED(2),
    CANCELED(3);

    private final int id;

    EventState(int id) {
        this.id = id;
    }

    /**
     * Compares with equals on the boxed id, so a null or unknown id yields null rather than
     * throwing.
     */
    public static @Nullable
    EventState fromId(Integer id) {
        for (EventState eventState : EventState.values()) {
            if (eventState.getId().equals(id)) {
                return eventState;
            }
        }
        return null;
    }

    public Integer getId() {
        return this.id;
    }
}
