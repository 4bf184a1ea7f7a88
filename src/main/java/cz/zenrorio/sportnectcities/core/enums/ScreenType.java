/*
 * App screens with fixed integer codes, and a lookup from code back to a screen.
 */
package cz.zenrorio.sportnectcities.core.enums;

import androidx.annotation.NonNull;

public enum ScreenType {
    NONE(-1),
    OTHER(0),
    HOME(1),
    EVENT_LIST(2),
    EVENT_DETAIL(3),
    GROUP_LIST(4),
    GROUP_DETAIL(5),
    SPORT_VENUE_LIST(6),
    SPORT_VENUE_DETAIL(7),
    NOTIFICATIONS(8),
    MESSENGER(9),
    MESSENGER_THREAD(10),
    TOP_EVENTS(11),
    FOR_CHILDREN(12),
    FOR_ATHLETES(13),
    FOR_SPECTATORS(14);

    private final int code;

    ScreenType(int code) {
        this.code = code;
    }

    /**
     * Scans values in declaration order. A code that matches nothing returns OTHER rather than
     * null, so NONE comes back only for an exact -1.
     */
    @NonNull
    public static ScreenType fromCode(int code) {
        ScreenType[] types = ScreenType.values();
        for(ScreenType st : types){
            if(st.getCode() == code) return st;
        }
        return ScreenType.OTHER;
    }

    public Integer getCode() {return code;}
}
