/*
 * Immutable pair of an icon resource and a string resource for a list's empty or error state. The
 * three shared constants all use one icon. The factories build other placeholders and return null
 * when no message is given.
 */
package cz.zenrorio.sportnectcities.core.multiitemlist;

import androidx.annotation.StringRes;

import cz.sportnect.R;

public final class ListPlaceholder {

    public static final ListPlaceholder NO_RESULTS = new ListPlaceholder(R.drawable.date_icon_copy_3, R.string.no_results);
    public static final ListPlaceholder NOT_LOGGED_MESSAGE = new ListPlaceholder(R.drawable.date_icon_copy_3, R.string.notifications_not_logged_message);
    public static final ListPlaceholder ERROR_CANNOT_GET_DATA = new ListPlaceholder(R.drawable.date_icon_copy_3, R.string.err_cannot_get_data);

    private final int iconRes;
    @StringRes
    private final int messageRes;

    private ListPlaceholder(int iconRes, int messageRes) {
        this.iconRes = iconRes;
        this.messageRes = messageRes;
    }

    /**
     * Example: of(someMessage) gives icon 0 with that message, and of(0) returns null.
     */
    public static ListPlaceholder of(@StringRes int messageRes) {
        return create(0, messageRes);
    }

    public static ListPlaceholder create(int iconRes, @StringRes int messageRes) {
        // Android never assigns 0 as a resource id, so this factory returns null instead of a
        // placeholder, and callers must handle that null.
        if (messageRes == 0)
            return null;
        return new ListPlaceholder(iconRes, messageRes);
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getMessageRes() {
        return messageRes;
    }
}
