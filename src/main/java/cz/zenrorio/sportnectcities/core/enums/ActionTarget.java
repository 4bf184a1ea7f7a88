/*
 * Enumerates action destinations. Each one bundles a numeric id with Android resource ids for an
 * icon, a label, a description and a URL string, plus a premium-only flag. getAll exposes every
 * constant as a new list of IActionListItem. fromId maps a numeric id back to its constant by a
 * linear scan. Ids do not follow declaration order (REGISTER_CHILD is 16 but listed second), so
 * lookups go by actionId rather than by ordinal.
 */
package cz.zenrorio.sportnectcities.core.enums;

import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.IActionListItem;
import cz.sportnect.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public enum ActionTarget implements IActionListItem {
    /**
     * Ids are not contiguous here: 2 is absent, and 16 to 18 sit near the top. The order returned
     * by getAll follows this declaration order, not the ids.
     */
    CHAT(1, R.drawable.ic_plus_chat, R.string.plus_button_chat, R.string.app_offers_chat, R.string.plus_button_chat_url, true),
    REGISTER_CHILD(16, R.drawable.ic_plus_family, R.string.family_relationships_register_title, R.string.app_offers_register_child_profile, R.string.plus_register_child_url, true),
    FIND_CHILD(17, R.drawable.ic_plus_family, R.string.family_relationships_search_button_text, R.string.app_offers_find_child_in_sportnect, R.string.plus_find_child_in_sportnect_url, true),
    NEWS(18, R.drawable.ic_news, R.string.articles, R.string.app_offers_news, R.string.plus_news_url, false),
    TOP_EVENTS(3, R.drawable.ic_plus_top, R.string.plus_button_top_events, R.string.app_offers_top_events, R.string.plus_button_top_events_url, false),
    JOIN_EVENTS(4, R.drawable.ic_plus_event, R.string.plus_button_join_events, R.string.app_offers_join_events, R.string.plus_button_events_for_athletes_url, false),
    RECRUITMENT(5, R.drawable.ic_plus_group, R.string.plus_button_groups_recruitment, R.string.app_offers_recruitment, R.string.plus_button_groups_recruitment_url, false),
    FOR_CHILDREN(6, R.drawable.ic_plus_children, R.string.plus_button_for_children, R.string.app_offers_for_children, R.string.plus_button_for_children_url, false),
    CREATE_GROUP(7, R.drawable.ic_plus_create_group, R.string.plus_button_create_group, R.string.app_offers_create_group, R.string.plus_button_create_group_url, true),
    CREATE_EVENT(8, R.drawable.ic_plus_create_event, R.string.plus_button_create_event, R.string.app_offers_create_event, R.string.plus_button_create_event_url, true),
    CREATE_TOURNAMENTS(9, R.drawable.ic_plus_tournament, R.string.plus_button_tournaments, R.string.app_offers_tournaments, R.string.plus_button_tournaments_url, true),
    CREATE_VENUE(10, R.drawable.ic_plus_create_sport_venue, R.string.plus_button_create_venue, R.string.app_offers_create_venue, R.string.plus_button_create_venue_url, true),
    MANAGE_EVENT(11, R.drawable.ic_plus_manage_event, R.string.plus_manage_sport_ecents, R.string.app_offers_manage_sport_events, R.string.plus_manage_sport_events_url, true),
    MANAGE_GROUP(12, R.drawable.ic_plus_manage_group, R.string.plus_manage_groups, R.string.app_offers_manage_groups, R.string.plus_manage_groups_url, true),
    MANAGE_HOTNEWS(13, R.drawable.ic_plus_manage_hotnews, R.string.plus_manage_hotnews, R.string.app_offers_manage_hotnews, R.string.plus_manage_hotnews_url, true),
    MANAGE_VENUE(14, R.drawable.ic_plus_manage_sport_venue, R.string.plus_manage_facilities, R.string.app_offers_manage_facilities, R.string.plus_manage_facilities_url, true),
    MANAGE_TOURNAMENTS(15, R.drawable.ic_plus_manage_tournament, R.string.plus_manage_tournaments, R.string.app_offers_manage_tournaments, R.string.plus_manage_tournaments_url, true);

    private final int actionId;
    private final int imageResource;
    private final int textResource;
    private final int descriptionResource;
    /**
     * Resource id of a string that holds the target's URL, not the URL itself, so it has to be
     * resolved through the app resources before use.
     */
    private final int urlResource;
    /**
     * Set on the entries marked true above; the enum only stores the flag and does not check it
     * anywhere.
     */
    private final boolean premiumOnly;

    ActionTarget(int actionId, int imageResource, int textResource, int descriptionResource, int urlResource, boolean premiumOnly) {
        this.actionId = actionId;
        this.imageResource = imageResource;
        this.textResource = textResource;
        this.descriptionResource = descriptionResource;
        this.urlResource = urlResource;
        this.premiumOnly = premiumOnly;
    }

    /**
     * Copies values() into a new ArrayList, so callers can add or remove items without affecting
     * the enum. The element type is widened to IActionListItem so the list can hold other item
     * types as well.
     */
    public static List<IActionListItem> getAll(){
        List<IActionListItem> result = new ArrayList<>();
        result.addAll(Arrays.asList(ActionTarget.values()));
        return result;
    }

    /**
     * Scans every constant and returns the first whose actionId matches, or null when none does;
     * for example fromId(2) returns null. The argument is unboxed, so a null id throws
     * NullPointerException.
     */
    public static ActionTarget fromId(Integer id){
        for (ActionTarget o : ActionTarget.values()){
            if (o.actionId == id.intValue()){
                return o;
            }
        }
        return null;
    }

    public int getDescriptionResource() {
        return descriptionResource;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public int getImageResource() {
        return imageResource;
    }

    @Override
    public int getTextResource() {
        return textResource;
    }

    public int getUrlResource() {
        return urlResource;
    }

    public boolean isPremiumOnly() {
        return premiumOnly;
    }
}
