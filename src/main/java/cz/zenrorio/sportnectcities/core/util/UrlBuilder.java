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
