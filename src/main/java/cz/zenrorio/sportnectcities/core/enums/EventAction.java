/*
 * Catalogue of buttons shown for events and groups, each with a key, an icon drawable, a label
 * string and optional sub-items carried as IActionListItem values. Several constants share one
 * key; every participation state uses "participation", for example. The key therefore groups
 * alternative states of one button slot, while the constant picks the current one. Sub-items are
 * SimpleActionListItem instances built with a numeric action id, plus their own icon and label in
 * the multi-item entries. Constants with no sub-items, such as MORE, MESSAGE and EVENT_A_MISSED,
 * get an empty array from the varargs constructor, not null.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.actions.SimpleActionListItem;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;
import cz.sportnect.R;

public enum EventAction implements ActionListSpec {
    /**
     * The start and stop cheer entries share the key "cheer" and differ only in icon, label and
     * sub-item id (0 versus 1).
     */
    EVENT_START_CHEER("cheer", R.drawable.ic_circle_cheer, R.string.cheer, new SimpleActionListItem(0)),
    EVENT_STOP_CHEER("cheer", R.drawable.ic_circle_im_cheering, R.string.im_cheering, new SimpleActionListItem(1)),
    /**
     * A single sub-item given only an id, here 20, is built without the icon and label that the
     * multi-item entries pass.
     */
    EVENT_JOIN("participation", R.drawable.ic_circle_confirm, R.string.attend, new SimpleActionListItem(20)),
    /**
     * The invitation state offers two sub-items: accept with id 21 and decline with id 22.
     */
    EVENT_INVITATION("participation", R.drawable.ic_circle_invitation, R.string.invited, new SimpleActionListItem(21, R.drawable.ic_circle_confirm, R.string.event_i_invited_accept_invitation), new SimpleActionListItem(22, R.drawable.ic_circle_cross, R.string.event_i_invited_decline_invitation)),
    /**
     * The id -1 is reused by EVENT_SIGNEDOUT, GROUP_SIGNED_IN and GROUP_WAIT, so it cannot
     * identify one sub-item on its own.
     */
    EVENT_DECLINE("participation", R.drawable.ic_circle_cross, R.string.declined, new SimpleActionListItem(20, R.drawable.ic_circle_confirm, R.string.attend), new SimpleActionListItem(-1, R.drawable.ic_circle_manage, R.string.edit_note)),
    /**
     * WAIT, ATTEND and SUBSTITUTE all reuse ids 24 and 25 with different labels, so the id alone
     * does not tell which label was shown.
     */
    EVENT_WAIT("participation", R.drawable.ic_circle_hourglass, R.string.wait, new SimpleActionListItem(24, R.drawable.ic_circle_manage, R.string.change_request), new SimpleActionListItem(25, R.drawable.ic_circle_cross, R.string.event_a_requested_cancel)),
    EVENT_ATTEND("participation", R.drawable.ic_circle_confirmed, R.string.i_attend, new SimpleActionListItem(24, R.drawable.ic_circle_manage, R.string.event_a_signedin_edit_participation), new SimpleActionListItem(25, R.drawable.ic_circle_cross, R.string.event_a_signedin_cancel_participation)),
    EVENT_SUBSTITUTE("participation", R.drawable.ic_circle_substitute, R.string.alternate, new SimpleActionListItem(24, R.drawable.ic_circle_manage, R.string.event_a_signedin_edit_participation), new SimpleActionListItem(25, R.drawable.ic_circle_cross, R.string.event_a_substitute_cancel_participation)),
    EVENT_SIGNEDOUT("participation", R.drawable.ic_circle_cross, R.string.signedout, new SimpleActionListItem(20, R.drawable.ic_circle_confirm, R.string.attend), new SimpleActionListItem(-1, R.drawable.ic_circle_manage, R.string.edit_note)),
    /**
     * Has no sub-items, so getSubItems returns an empty array.
     */
    EVENT_A_MISSED("participation", R.drawable.ic_circle_not_come, R.string.not_come),
    /**
     * Id 33 is shared by EVENT_FAMILY and GROUP_FAMILY.
     */
    EVENT_FAMILY("family", R.drawable.ic_circle_family, R.string.family, new SimpleActionListItem(33)),

    /**
     * The group cheer entries mirror the event ones, including ids 0 and 1, so only the constant,
     * not the sub-item id, tells event and group apart.
     */
    GROUP_START_CHEER("cheer", R.drawable.ic_circle_cheer, R.string.cheer, new SimpleActionListItem(0)),
    GROUP_STOP_CHEER("cheer", R.drawable.ic_circle_im_cheering, R.string.im_cheering, new SimpleActionListItem(1)),
    GROUP_JOIN_MEMBERSHIP("participation", R.drawable.ic_circle_confirm, R.string.be_member, new SimpleActionListItem(10)),
    GROUP_SIGNED_IN("participation", R.drawable.ic_circle_confirmed, R.string.im_member, new SimpleActionListItem(11, R.drawable.ic_circle_cross, R.string.group_terminate_membership), new SimpleActionListItem(-1, R.drawable.ic_circle_manage, R.string.empty)),
    GROUP_ACCEPT_INVITATION("participation", R.drawable.ic_circle_confirm, R.string.group_accept_membership, new SimpleActionListItem(13)),
    GROUP_WAIT("participation", R.drawable.ic_circle_hourglass, R.string.users_label_waiting, new SimpleActionListItem(15, R.drawable.ic_circle_cross, R.string.group_cancel_invitation), new SimpleActionListItem(-1, R.drawable.ic_circle_manage, R.string.empty)),
    GROUP_FAMILY("family", R.drawable.ic_circle_family, R.string.family, new SimpleActionListItem(33)),

    /**
     * The array keeps this declaration order, which is not sorted by id (40, 50, 48, …). Ids 40 to
     * 52 each appear exactly once.
     */
    EVENT_MANAGE("manage", R.drawable.ic_circle_manage, R.string.manage,
            new SimpleActionListItem(40, R.drawable.ic_circle_manage_entity, R.string.event_manage_attandance),
            new SimpleActionListItem(50, R.drawable.ic_manage_hotnews, R.string.manage_hot_news),
            new SimpleActionListItem(48, R.drawable.ic_manage_event_repeat, R.string.event_manage_repeat),
            new SimpleActionListItem(44, R.drawable.ic_manage_event, R.string.event_manage_dashboard),
            new SimpleActionListItem(41, R.drawable.ic_manage_event_edit, R.string.event_manage_edit_one),
            new SimpleActionListItem(46, R.drawable.ic_circle_cancel_event, R.string.event_manage_cancel),
            new SimpleActionListItem(47, R.drawable.ic_manage_renew, R.string.event_manage_renew),
            new SimpleActionListItem(52, R.drawable.ic_settings_delete_saved_login, R.string.event_manage_delete),
            new SimpleActionListItem(45, R.drawable.ic_manage_events_list, R.string.manage_events),
            new SimpleActionListItem(42, R.drawable.ic_manage_event_edit_multiple, R.string.event_manage_edit_multiple),
            new SimpleActionListItem(51, R.drawable.ic_manage_events_list, R.string.manage_group_events),
            new SimpleActionListItem(49, R.drawable.ic_manage_event_copy, R.string.event_manage_copy),
            new SimpleActionListItem(43, R.drawable.ic_manage_managers, R.string.event_manage_managers)
    ),

    /**
     * The group manage menu uses ids 60 to 68, each exactly once, also listed out of numeric
     * order.
     */
    GROUP_MANAGE("manage", R.drawable.ic_circle_manage, R.string.manage, new SimpleActionListItem(66, R.drawable.ic_create_event, R.string.group_manage_create_event),
            new SimpleActionListItem(67, R.drawable.ic_manage_hotnews, R.string.manage_hot_news),
            new SimpleActionListItem(61, R.drawable.ic_circle_attendance, R.string.group_manage_presence),
            new SimpleActionListItem(60, R.drawable.ic_manage_member, R.string.group_manage_members),
            new SimpleActionListItem(64, R.drawable.ic_circle_manage_entity, R.string.group_manage_dashboard),
            new SimpleActionListItem(65, R.drawable.ic_manage_events_list, R.string.manage_events),
            new SimpleActionListItem(62, R.drawable.ic_circle_edit, R.string.group_manage_edit),
            new SimpleActionListItem(63, R.drawable.ic_manage_managers, R.string.group_manage_managers),
            new SimpleActionListItem(68, R.drawable.ic_manage_event_edit, R.string.open_group_calendar)
    ),

    /**
     * Single-purpose actions carry ids 30, 31, 32 and 100; MORE and MESSAGE below carry no
     * sub-items.
     */
    NAVIGATE("navigate", R.drawable.ic_circle_navigate, R.string.navigate, new SimpleActionListItem(30)),
    SHARE("share", R.drawable.ic_circle_share, R.string.button_label_share, new SimpleActionListItem(31)),
    CALENDAR("calendar", R.drawable.ic_circle_calendar, R.string.add_to_calendar, new SimpleActionListItem(32)),
    PHOTO("photo", R.drawable.ic_circle_photo, R.string.take_photo, new SimpleActionListItem(100)),
    MORE("more", R.drawable.ic_circle_more, R.string.more),
    MESSAGE("message", R.drawable.ic_circle_message, R.string.write_message);


    /**
     * Shared by several constants, so it is not a unique identifier; the constant itself is.
     */
    private final String key;
    private final int iconDrawableId;
    private final int textResource;
    /**
     * Holds the varargs array, which getSubItems returns as the same reference. Writing into the
     * returned array changes it for every later caller.
     */
    private final IActionListItem[] subItems;

    EventAction(String key, int iconDrawableId, int textResource, IActionListItem... subItems) {
        this.key = key;
        this.iconDrawableId = iconDrawableId;
        this.textResource = textResource;
        this.subItems = subItems;
    }

    @Override
    public int getTextResource() {
        return textResource;
    }

    @Override
    public IActionListItem[] getSubItems() {
        return subItems;
    }

    @Override
    public int getIconDrawableId() {
        return iconDrawableId;
    }

    @Override
    public String getKey() {
        return key;
    }
}
