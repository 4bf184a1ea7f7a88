/*
 * Fixed catalogue of action cards: each constant bundles an icon drawable, a title and a content
 * string resource, and up to two ActionButtonDto buttons, all read back through the ActionSpec
 * getters. Every value is final and set once when the enum class loads, so each ActionButtonDto
 * instance is shared by all code that reads that constant. Buttons repeat a visual pairing: a
 * green, orange or blue-border background drawable always goes with the matching Font style. The
 * primary button is null only for EVENT_A_MISSED, and the secondary button is non-null only for
 * EVENT_I_INVITED, EVENT_A_SIGNEDIN and EVENT_A_SUBSTITUTE.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.actions.ActionButtonDto;
import cz.sportnect.R;

public enum ActionType implements ActionSpec {

    /**
     * Start and stop cheer entries differ in their button: the start entries pass 0 as the first
     * argument with the green look, the stop entries pass 1 with the blue-border look, and the
     * same 0 and 1 appear in both the group and the event pairs.
     */
    GROUP_START_CHEER(
            R.drawable.ic_cheer_dark,
            R.string.group_cheer_title,
            R.string.group_cheer_content,
            new ActionButtonDto(0, R.drawable.bg_green_button, 0, R.style.FontGreenActionButton, R.string.group_cheer),
            null
    ),
    GROUP_STOP_CHEER(
            R.drawable.ic_cheer_dark,
            R.string.group_stop_cheer_title,
            R.string.group_stop_cheer_content,
            new ActionButtonDto(1, R.drawable.bg_blue_border_button, 0, R.style.FontBlueBorderActionButton, R.string.group_stop_cheer),
            null
    ),
    EVENT_START_CHEER(
            R.drawable.ic_cheer_dark,
            R.string.event_cheer_title,
            R.string.event_cheer_content,
            new ActionButtonDto(0, R.drawable.bg_green_button, 0, R.style.FontGreenActionButton, R.string.event_cheer),
            null
    ),
    EVENT_STOP_CHEER(
            R.drawable.ic_cheer_dark,
            R.string.event_stop_cheer_title,
            R.string.event_stop_cheer_content,
            new ActionButtonDto(1, R.drawable.bg_blue_border_button, 0, R.style.FontBlueBorderActionButton, R.string.event_stop_cheer),
            null
    ),
    /**
     * The only entry whose button gets -1 as first argument; every other button uses a value of
     * zero or more.
     */
    SPORT_PLACE_RESERVATION(
            R.drawable.ic_check_blue,
            R.string.sport_place_reservation_title,
            R.string.sport_place_reservation_content,
            new ActionButtonDto(-1, R.drawable.bg_blue_border_button, 0, R.style.FontBlueBorderActionButton, R.string.sport_place_reservation),
            null
    ),
    GROUP_JOIN_MEMBERSHIP(
            R.drawable.ic_user_blue,
            R.string.group_join_membership_title,
            R.string.group_join_membership_content,
            new ActionButtonDto(10, R.drawable.bg_button_orange, 0, R.style.FontOrangeActionButton, R.string.be_member),
            null
    ),
    GROUP_TERMINATE_MEMBERSHIP(
            R.drawable.ic_check_blue,
            R.string.group_terminate_membership_title,
            R.string.group_terminate_membership_content,
            new ActionButtonDto(11, R.drawable.bg_blue_border_button, 0, R.style.FontBlueBorderActionButton, R.string.group_terminate_membership),
            null
    ),

    GROUP_ACCEPT_INVITATION(
            R.drawable.ic_invited_blue,
            R.string.group_accept_invitation_title,
            R.string.group_accept_invitation_content,
            new ActionButtonDto(13, R.drawable.bg_button_orange, 0, R.style.FontOrangeActionButton, R.string.group_accept_membership),
            null
    ),
    GROUP_CANCEL_REQUEST(
            R.drawable.ic_check_blue,
            R.string.group_cancel_request_title,
            R.string.group_cancel_request_content,
            new ActionButtonDto(15, R.drawable.bg_blue_border_button, 0, R.style.FontBlueBorderActionButton, R.string.group_cancel_invitation),
            null
    ),

    /**
     * EVENT_CAN_JOIN, EVENT_I_DECLINED and EVENT_A_SIGNEDOUT all build a primary button with first
     * argument 20 and the orange look, though EVENT_A_SIGNEDOUT shows the attend label instead of
     * event_can_join_attend.
     */
    EVENT_CAN_JOIN(
            R.drawable.ic_user_blue,
            R.string.event_can_join_title,
            R.string.event_can_join_content,
            new ActionButtonDto(20, R.drawable.bg_button_orange, 0, R.style.FontOrangeActionButton, R.string.event_can_join_attend),
            null
    ),
    /**
     * Reuses the EVENT_CAN_JOIN title and content strings and differs from it in the icon and in
     * offering two buttons, 21 and 22.
     */
    EVENT_I_INVITED(
            R.drawable.ic_invited_blue,
            R.string.event_can_join_title,
            R.string.event_can_join_content,
            new ActionButtonDto(21, R.drawable.bg_button_orange, 0, R.style.FontOrangeActionButton, R.string.event_i_invited_accept_invitation),
            new ActionButtonDto(22, R.drawable.bg_blue_border_button, 0, R.style.FontBlueBorderActionButton, R.string.event_i_invited_decline_invitation)
    ),
    EVENT_I_DECLINED(
            R.drawable.ic_invited_blue,
            R.string.event_i_declined_title,
            R.string.event_i_declined_content,
            new ActionButtonDto(20, R.drawable.bg_button_orange, 0, R.style.FontOrangeActionButton, R.string.event_can_join_attend),
            null
    ),
    EVENT_A_REQUESTED(
            R.drawable.ic_invited_blue,
            R.string.event_a_requested_title,
            R.string.event_a_requested_content,
            new ActionButtonDto(23, R.drawable.bg_blue_border_button, 0, R.style.FontBlueBorderActionButton, R.string.event_a_requested_cancel),
            null
    ),
    EVENT_A_SIGNEDIN(
            R.drawable.ic_check_blue,
            R.string.event_a_signedin_title,
            R.string.event_a_signedin_content,
            new ActionButtonDto(24, R.drawable.bg_button_orange, 0, R.style.FontOrangeActionButton, R.string.event_a_signedin_edit_participation),
            new ActionButtonDto(25, R.drawable.bg_blue_border_button, 0, R.style.FontBlueBorderActionButton, R.string.event_a_signedin_cancel_participation)
    ),

    /**
     * Same icon and same buttons as EVENT_A_SIGNEDIN (24 and 25 with identical labels), so only
     * the title and content strings tell the two apart.
     */
    EVENT_A_SUBSTITUTE(
            R.drawable.ic_check_blue,
            R.string.event_a_substitute_title,
            R.string.event_a_substitute_content,
            new ActionButtonDto(24, R.drawable.bg_button_orange, 0, R.style.FontOrangeActionButton, R.string.event_a_signedin_edit_participation),
            new ActionButtonDto(25, R.drawable.bg_blue_border_button, 0, R.style.FontBlueBorderActionButton, R.string.event_a_signedin_cancel_participation)
    ),

    EVENT_A_SIGNEDOUT(
            R.drawable.ic_user_blue,
            R.string.event_can_join_title,
            R.string.event_can_join_content,
            new ActionButtonDto(20, R.drawable.bg_button_orange, 0, R.style.FontOrangeActionButton, R.string.attend),
            null
    ),
    /**
     * Both buttons are null, so any caller of getPrimaryButton or getSecondaryButton must check
     * for null before using the result.
     */
    EVENT_A_MISSED(
            R.drawable.ic_check_blue,
            R.string.event_a_missed_title,
            R.string.event_a_missed_content,
            null,
            null
    ),
    ;

    private final int iconRes;
    private final int titleRes;
    private final int contentRes;
    private final ActionButtonDto primaryButton;
    private final ActionButtonDto secondaryButton;

    /**
     * Stores the arguments as given, null buttons included; the declaration order of the constants
     * above sets their ordinal and the order of values().
     */
    ActionType(int iconRes, int titleRes, int contentRes, ActionButtonDto primaryButton, ActionButtonDto secondaryButton) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.contentRes = contentRes;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }


    @Override
    public int getTitleRes() {
        return titleRes;
    }

    @Override
    public int getContentRes() {
        return contentRes;
    }

    @Override
    public ActionButtonDto getSecondaryButton() {
        return secondaryButton;
    }

    @Override
    public int getIconDrawableId() {
        return iconRes;
    }

    @Override
    public ActionButtonDto getPrimaryButton() {
        return primaryButton;
    }
}
