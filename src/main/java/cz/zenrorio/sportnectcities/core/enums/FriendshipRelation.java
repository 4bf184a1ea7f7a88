/*
 * Friendship situations seen from the current user's side, derived from a state id and a direction
 * string.
 */
package cz.zenrorio.sportnectcities.core.enums;

import androidx.annotation.NonNull;

public enum FriendshipRelation {
    REQUEST_SENT_BY_ME,
    REQUEST_SENT_BY_OTHER_ONE,
    FRIENDS,
    REQUEST_DENIED_BY_ME,
    REQUEST_DENIED_BY_OTHER_ONE,
    FRIENDSHIP_CANCELED_BY_ME,
    FRIENDSHIP_CANCELED_BY_OTHER_ONE,
    NOTHING_BETWEEN_US;

    @NonNull
    public static FriendshipRelation fromStateAndDirection(String direction, Integer state) {
        FriendshipState friendshipState = FriendshipState.fromId(state == null ? 0 : state);
        if (friendshipState == null) return FriendshipRelation.NOTHING_BETWEEN_US;
        switch (friendshipState) {
            case CREATED:
                if (direction.equals(FriendshipDirection.OUT.getName()))
                    return REQUEST_SENT_BY_ME;
                else return REQUEST_SENT_BY_OTHER_ONE;
            case ACCEPTED:
                return FRIENDS;
            case REJECTED:
                if (direction.equals(FriendshipDirection.OUT.getName()))
                    return REQUEST_DENIED_BY_ME;
                else return REQUEST_DENIED_BY_OTHER_ONE;
            case REMOVED:
                if (direction.equals(FriendshipDirection.OUT.getName()))
                    return FRIENDSHIP_CANCELED_BY_ME;
                else return FRIENDSHIP_CANCELED_BY_OTHER_ONE;
        }
        // Covers any FriendshipState constant that the switch does not list.
        return NOTHING_BETWEEN_US;
    }
}
