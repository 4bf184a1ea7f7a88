/*
 * Factory methods that build the app's thematic screens. Plain list screens receive only a title
 * resource. Filtered screens also receive an icon, a header layout and a "tags" filter map whose
 * value is the only difference between them: "1" for top events, "2" for children, "3" for
 * cheering, "4" for wanting sport.
 */
package cz.zenrorio.sportnectcities.core.util;

import androidx.fragment.app.Fragment;

import cz.zenrorio.sportnectcities.groups.ClubListFragment;
import cz.zenrorio.sportnectcities.core.fragment.BaseContentFragment;
import cz.zenrorio.sportnectcities.core.fragment.BaseFragment;
import cz.zenrorio.sportnectcities.events.EventListFragment;
import cz.zenrorio.sportnectcities.events.FilteredEventListFragment;
import cz.zenrorio.sportnectcities.multientitylist.MultiEntityListFragment;
import cz.zenrorio.sportnectcities.notifications.NotificationsTabFragment;
import cz.zenrorio.sportnectcities.sportplaces.SportPlacesFragment;
import cz.sportnect.R;

import java.util.HashMap;

public final class ThematicFragments {

    public static BaseContentFragment createEventsFragment() {
        return EventListFragment.newInstance(R.string.events);
    }

    /**
     * MultiEntityListFragment also receives three search prompt strings, for events, sport places
     * and groups, in that order.
     */
    public static Fragment createChildEventsFragment() {
        final HashMap<String, String> filters = new HashMap<>();
        filters.put("tags", "2");
        return MultiEntityListFragment.newInstanceWithFilters(R.string.sport_for_childs_title, 0, R.drawable.ic_thematic_heads, R.layout.view_header_filter_child_events, filters, R.string.find_event_child, R.string.find_sport_place_child, R.string.find_group_child);
    }

    public static BaseContentFragment createClubsFragment() {
        return ClubListFragment.newInstance(R.string.clubs_and_groups);
    }

    public static BaseFragment createNotificationsFragment() {
        return NotificationsTabFragment.newInstance(R.string.notifications);
    }

    public static BaseContentFragment createPlacesFragment() {
        return SportPlacesFragment.newInstance(R.string.places);
    }

    public static Fragment createTopEventsFragment() {
        final HashMap<String, String> filters = new HashMap<>();
        filters.put("tags", "1");
        return FilteredEventListFragment.newInstance(R.string.top_events_title, 0, R.drawable.ic_thematic_star, R.layout.view_header_filter_top_events, filters);
    }

    /**
     * Reuses the top-events header layout and differs from createTopEventsFragment only in title,
     * icon and tag value.
     */
    public static Fragment createCheerEventsFragment() {
        final HashMap<String, String> filters = new HashMap<>();
        filters.put("tags", "3");
        return FilteredEventListFragment.newInstance(R.string.i_want_to_look_title, 0, R.drawable.ic_thematic_cheer, R.layout.view_header_filter_top_events, filters);
    }

    public static Fragment createWantSportFragment() {
        final HashMap<String, String> filters = new HashMap<>();
        filters.put("tags", "4");
        return MultiEntityListFragment.newInstanceWithFilters(R.string.i_want_sport_title, 0, R.drawable.ic_thematic_sports, R.layout.view_header_filter_want_sport_events, filters, R.string.find_event_want_sport, R.string.find_sport_place_want_sport, R.string.find_group_want_sport);
    }
}
