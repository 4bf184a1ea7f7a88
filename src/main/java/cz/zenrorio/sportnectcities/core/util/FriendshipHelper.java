/*
 * Derives friendship UI state for a viewed user from the Friendship record attached to them. It
 * answers whether messaging is allowed, which button, action and status string resources to show,
 * and flags for pending, addable, outgoing, declined and non-friend relations. Most methods map
 * the record's state id and direction string through FriendshipRelation.fromStateAndDirection and
 * switch on the result. isMessagingAllowed, isOutgoingInvite and isIncomingDeclined instead
 * compare the raw id and direction against FriendshipState and FriendshipDirection values. A null
 * user gives false or R.string.empty, except getFriendStatusTextRes, which gives the
 * nothing-between-us text.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.content.Context;

import cz.zenrorio.sportnectcities.core.enums.FriendshipDirection;
import cz.zenrorio.sportnectcities.core.enums.FriendshipRelation;
import cz.zenrorio.sportnectcities.core.enums.FriendshipState;
import cz.zenrorio.sportnectcities.core.newapi.domain.Friendship;
import cz.zenrorio.sportnectcities.core.newapi.domain.User;
import cz.sportnect.R;

/**
 * Helper class for processing data model related to friendship
 */
public final class FriendshipHelper {

    public static String sentinelCode = "4569";

    /**
     * canWriteMessage wins outright. Otherwise only a friendship whose state id equals ACCEPTED's
     * id allows messaging. Equals is used because both sides are boxed ids.
     */
    public static boolean isMessagingAllowed(User myUser) {
        if (myUser == null) {
            return false;
        }

        if (myUser.canWriteMessage()) {
            return true;
        }
        // The code reads getFriendship().getData() only after isFriendshipStateExists returns
        // true, and the same pattern gates the other methods that call it.
        if (myUser.isFriendshipStateExists()) {
            Friendship friendship = myUser.getFriendship().getData();
            Integer friendshipState = friendship.getFriendshipState();

            return friendshipState.equals(FriendshipState.ACCEPTED.getId());
        }

        return false;
    }

    /**
     * A null count gives an empty string, while zero is still formatted into the common_events
     * text.
     */
    public static String getCommonEventsText(Integer commonEvents, Context context) {
        if (commonEvents == null) {
            return "";
        } else {
            return context.getString(R.string.common_events, commonEvents);
        }
    }

    /**
     * Same null rule as getCommonEventsText, using the common_groups string.
     */
    public static String getCommonGroupsText(Integer commonGroups, Context context) {
        if (commonGroups == null) {
            return "";
        } else {
            return context.getString(R.string.common_groups, commonGroups);
        }
    }

    /**
     * Only the two pending-request relations get a button label. Every other relation, and a
     * missing friendship, yields R.string.empty.
     */
    public static int getFriendButtonTextRes(User myUser) {
        if (myUser == null) {
            return R.string.empty;
        }

        if (myUser.isFriendshipStateExists()) {
            Friendship friendship = myUser.getFriendship().getData();
            Integer friendshipState = friendship.getFriendshipState();
            String direction = friendship.getFriendshipType();

            switch (FriendshipRelation.fromStateAndDirection(direction, friendshipState)) {
                case REQUEST_SENT_BY_ME:
                    return R.string.user_button_request_sent_by_me;
                case REQUEST_SENT_BY_OTHER_ONE:
                    return R.string.user_button_request_sent_by_other;
                default:
                    return R.string.empty;
            }
        }

        return R.string.empty;
    }

    /**
     * Unlike the other helpers, this one checks only for a null friendship wrapper or null data,
     * not isFriendshipStateExists.
     */
    public static int getFriendActionTextRes(User myUser) {
        if (myUser == null || myUser.getFriendship() == null || myUser.getFriendship().getData() == null) {
            return R.string.empty;
        }

        Friendship friendship = myUser.getFriendship().getData();
        Integer friendshipState = friendship.getFriendshipState();
        String direction = friendship.getFriendshipType();
        FriendshipRelation relation = FriendshipRelation.fromStateAndDirection(direction, friendshipState);

        // These four cases are the same relations for which isAddableFriend returns true. An
        // incoming request offers accept, and relations this user ended or never had show the
        // nothing-between-us text.
        switch (relation) {
            case REQUEST_SENT_BY_OTHER_ONE:
                return R.string.accept;
            case REQUEST_DENIED_BY_ME:
            case FRIENDSHIP_CANCELED_BY_ME:
            case NOTHING_BETWEEN_US:
                return R.string.user_nothing_between_us;
            default:
                return R.string.empty;
        }
    }

    /**
     * Denials and cancellations each collapse into one string, whoever made them. Unmatched
     * relations and a missing friendship fall back to nothing-between-us rather than empty.
     */
    public static int getFriendStatusTextRes(User myUser) {
        if (myUser == null) {
            return R.string.empty;
        }

        if (myUser.isFriendshipStateExists()) {
            Friendship friendship = myUser.getFriendship().getData();
            Integer friendshipState = friendship.getFriendshipState();
            String direction = friendship.getFriendshipType();

            switch (FriendshipRelation.fromStateAndDirection(direction, friendshipState)) {
                case REQUEST_SENT_BY_ME:
                    return R.string.user_request_sent_by_me;
                case REQUEST_SENT_BY_OTHER_ONE:
                    return R.string.user_request_sent_by_other;
                case REQUEST_DENIED_BY_ME:
                case REQUEST_DENIED_BY_OTHER_ONE:
                    return R.string.user_request_denied;
                case FRIENDSHIP_CANCELED_BY_ME:
                case FRIENDSHIP_CANCELED_BY_OTHER_ONE:
                    return R.string.user_friendship_canceled;
                default:
                    return R.string.user_nothing_between_us;
            }
        }

        return R.string.user_nothing_between_us;
    }

    /**
     * True for an unanswered request in either direction, and false for every other relation.
     */
    public static boolean isPendingRequest(User myUser) {
        if (myUser == null) {
            return false;
        }

        if (myUser.isFriendshipStateExists()) {
            Friendship friendship = myUser.getFriendship().getData();
            Integer friendshipState = friendship.getFriendshipState();
            String direction = friendship.getFriendshipType();

            FriendshipRelation relation = FriendshipRelation.fromStateAndDirection(direction, friendshipState);

            return relation == FriendshipRelation.REQUEST_SENT_BY_ME || relation == FriendshipRelation.REQUEST_SENT_BY_OTHER_ONE;
        }
        return false;
    }

    public static boolean isAddableFriend(User myUser) {
        if (myUser == null) {
            return false;
        }

        // This check does not call isFriendshipStateExists: it needs the wrapper and data present,
        // plus either together-events or a state. isNotFriends uses the same test.
        if (myUser.getFriendship() != null
                && myUser.getFriendship().getData() != null
                && (myUser.getFriendship().getData().getTogetherEvents() != null
                || myUser.getFriendship().getData().getFriendshipState() != null)) {
            Friendship friendship = myUser.getFriendship().getData();
            Integer friendshipState = friendship.getFriendshipState();
            String direction = friendship.getFriendshipType();
            FriendshipRelation friendshipRelation = FriendshipRelation.fromStateAndDirection(direction, friendshipState);
            // Returns true for an incoming request, a request this user denied, a friendship this
            // user cancelled, or no relation. Pending outgoing requests, friends, and denials or
            // cancellations by the other user give false.
            switch (friendshipRelation) {
                case REQUEST_SENT_BY_OTHER_ONE:
                case REQUEST_DENIED_BY_ME:
                case FRIENDSHIP_CANCELED_BY_ME:
                case NOTHING_BETWEEN_US:
                    return true;
                default:
                    return false;
            }
        }

        return false;
    }

    /**
     * Skips FriendshipRelation: the state id must equal CREATED's id and the direction text must
     * match OUT's name exactly, since contentEquals is case-sensitive.
     */
    public static boolean isOutgoingInvite(User myUser) {
        if (myUser == null) {
            return false;
        }

        if (myUser.isFriendshipStateExists()) {
            Friendship friendship = myUser.getFriendship().getData();
            String direction = friendship.getFriendshipType();
            Integer friendshipState = friendship.getFriendshipState();
            return friendshipState.equals(FriendshipState.CREATED.getId())
                    && direction.contentEquals(FriendshipDirection.OUT.getName());
        }

        return false;
    }

    /**
     * Direction must match IN's name, with state REJECTED or REMOVED. The same states with
     * direction OUT give false.
     */
    public static boolean isIncomingDeclined(User myUser) {
        if (myUser == null) {
            return false;
        }

        if (myUser.isFriendshipStateExists()) {
            Friendship friendship = myUser.getFriendship().getData();
            String direction = friendship.getFriendshipType();
            Integer friendshipState = friendship.getFriendshipState();
            return direction.contentEquals(FriendshipDirection.IN.getName())
                    && (friendshipState.equals(FriendshipState.REJECTED.getId()) || friendshipState.equals(FriendshipState.REMOVED.getId()));
        }

        return false;
    }

    /**
     * Without usable friendship data this returns false, so not-friends is reported only when a
     * record exists and its relation isn't FRIENDS. For example, NOTHING_BETWEEN_US gives true,
     * while a null friendship gives false.
     */
    public static boolean isNotFriends(User myUser) {
        if (myUser == null) {
            return false;
        }

        if (myUser.getFriendship() != null
                && myUser.getFriendship().getData() != null
                && (myUser.getFriendship().getData().getTogetherEvents() != null
                || myUser.getFriendship().getData().getFriendshipState() != null)) {
            Friendship friendship = myUser.getFriendship().getData();
            Integer friendshipState = friendship.getFriendshipState();
            String direction = friendship.getFriendshipType();
            FriendshipRelation friendshipRelation = FriendshipRelation.fromStateAndDirection(direction, friendshipState);
            return friendshipRelation != FriendshipRelation.FRIENDS;
        }

        return false;
    }
}
