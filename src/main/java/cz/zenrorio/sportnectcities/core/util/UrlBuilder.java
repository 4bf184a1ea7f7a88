package cz.zenrorio.sportnectcities.core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cz.zenrorio.sportnectcities.core.SessionStorage;
import cz.zenrorio.sportnectcities.core.newapi.domain.AuthResponse;
import cz.sportnect.R;

/**
 * Builds the web app's URLs that screens open in a web view, and opens plain links in the browser.
 * Pages of the web app get the signed-in user's access token, so the web view is signed in too.
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /**
     * Appends the session's access token as the access_token query parameter; without a signed-in
     * session (or without a URL) the URL is returned unchanged.
     */
    public static String withAuthParams(String url, SessionStorage session) {
        if (url == null || session == null) {
            return url;
        }
        AuthResponse auth = session.getAuthResponse();
        if (auth == null || TextUtils.isEmpty(auth.getAccessToken())) {
            return url;
        }
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("access_token", auth.getAccessToken())
                .build()
                .toString();
    }

    /**
     * The administration of the event with the given slug.
     */
    public static String adminEventDashboardUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_sport_events_url) + "/" + slug, session);
    }

    /**
     * The administration of the group (club) with the given slug.
     */
    public static String buildGroupAdminLink(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_groups_url) + "/" + slug, session);
    }

    /**
     * The administration of the user's sport venues.
     */
    public static String adminSportVenuesUrl(Context context, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_facilities_url), session);
    }

    /** The web app's address, without a trailing slash. */
    public static String baseUrl(Context context) {
        return context.getString(R.string.web_url);
    }

    /** A page of an event's or a group's web site, e.g. /events/derby/pages/photos. */
    private static String pageUrl(Context context, String kind, String slug, String page) {
        return baseUrl(context) + "/" + kind + "/" + slug + "/pages/" + page;
    }

    /** A user's public profile page, without a session. */
    public static String userUrl(Context context, String slug) {
        return baseUrl(context) + "/users/" + slug;
    }

    /** A user's profile page, signed in. */
    public static String userProfileUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(userUrl(context, slug), session);
    }

    /** The signed-in user's own administration. */
    public static String adminMeUrl(Context context, SessionStorage session) {
        return withAuthParams(baseUrl(context) + "/admin/me", session);
    }

    /** The sign-up page for organizers. */
    public static String organizerSignupUrl(Context context, SessionStorage session) {
        return withAuthParams(baseUrl(context) + "/organizers/signup", session);
    }

    /** The newsletter subscription page. */
    public static String newsletterSubscribeUrl(Context context, SessionStorage session) {
        return withAuthParams(baseUrl(context) + "/newsletter", session);
    }

    /** The event's page for athletes. */
    public static String eventAthletesUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "events", slug, "athletes"), session);
    }

    /** The form that signs the user up for the event. */
    public static String eventAttendanceFormUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "events", slug, "attendance"), session);
    }

    /** The event's fans. */
    public static String eventCheersUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "events", slug, "cheers"), session);
    }

    /** The event's page for children. */
    public static String eventChildrenUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "events", slug, "children"), session);
    }

    /** The event's page for the user's family. */
    public static String eventFamilyUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "events", slug, "family"), session);
    }

    /** The event's news. */
    public static String eventHotnewsUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "events", slug, "hotnews"), session);
    }

    /** The event's photos. */
    public static String eventPhotosUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "events", slug, "photos"), session);
    }

    /** The event's roster. */
    public static String eventRosterUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "events", slug, "roster"), session);
    }

    /** The group's fans. */
    public static String clubCheersUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "groups", slug, "cheers"), session);
    }

    /** The group's page for the user's family. */
    public static String clubFamilyUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "groups", slug, "family"), session);
    }

    /** The group's news. */
    public static String clubHotnewsUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "groups", slug, "hotnews"), session);
    }

    /** The group's members. */
    public static String clubMembersUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "groups", slug, "members"), session);
    }

    /** The group's photos. */
    public static String clubPhotosUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "groups", slug, "photos"), session);
    }

    /** The group's recruitment of new members. */
    public static String clubRecruitmentUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(pageUrl(context, "groups", slug, "recruitment"), session);
    }

    /** The group's administration. */
    public static String adminClubDashboardUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_groups_url) + "/" + slug, session);
    }

    /** Editing the group. */
    public static String adminClubEditUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_groups_url) + "/" + slug + "/edit", session);
    }

    /** The group's calendar of events. */
    public static String adminClubEventsCalendarUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_groups_url) + "/" + slug + "/calendar", session);
    }

    /** The group's news administration. */
    public static String adminClubHotnewsUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_groups_url) + "/" + slug + "/hotnews", session);
    }

    /** The group's managers. */
    public static String adminClubManagersUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_groups_url) + "/" + slug + "/managers", session);
    }

    /** The group's members administration. */
    public static String adminClubMembersUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_groups_url) + "/" + slug + "/members", session);
    }

    /** The group's attendance records. */
    public static String adminClubPresenceUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_groups_url) + "/" + slug + "/presence", session);
    }

    /** The event's attendance administration. */
    public static String adminEventAttendanceUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_sport_events_url) + "/" + slug + "/attendance", session);
    }

    /** Copying the event. */
    public static String adminEventCopyUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_sport_events_url) + "/" + slug + "/copy", session);
    }

    /** Editing the event's repeats together. */
    public static String adminEventEditMultipleUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_sport_events_url) + "/" + slug + "/edit-multiple", session);
    }

    /** Editing the event. */
    public static String adminEventEditUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_sport_events_url) + "/" + slug + "/edit", session);
    }

    /** The event's news administration. */
    public static String adminEventHotnewsUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_sport_events_url) + "/" + slug + "/hotnews", session);
    }

    /** The event's managers. */
    public static String adminEventManagersUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_sport_events_url) + "/" + slug + "/managers", session);
    }

    /** Repeating the event. */
    public static String adminEventRepeatUrl(Context context, String slug, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_sport_events_url) + "/" + slug + "/repeat", session);
    }

    /** The administration of the user's events. */
    public static String adminEventsUrl(Context context, SessionStorage session) {
        return withAuthParams(context.getString(R.string.plus_manage_sport_events_url), session);
    }

    /** A new event of the group with the given id. */
    public static String adminCreateEventUrl(Context context, SessionStorage session, Integer groupId) {
        return withAuthParams(context.getString(R.string.plus_button_create_event_url) + "?group=" + groupId, session);
    }

    /** Choosing the groups that take part in events of the group with the given id. */
    public static String adminEventGroupsSearchUrl(Context context, SessionStorage session, Integer groupId) {
        return withAuthParams(context.getString(R.string.plus_manage_groups_url) + "/" + groupId + "/event-groups", session);
    }

    /**
     * Opens the link in the browser; an empty link, or no app to open it, does nothing.
     */
    public static void openLink(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Nothing can show the link.
        }
    }
}
