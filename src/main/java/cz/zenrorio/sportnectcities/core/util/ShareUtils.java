/*
 * Starts Android send intents for plain text, building event and group share links from string
 * templates and the entity's slug.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import cz.zenrorio.sportnectcities.core.newapi.domain.Event;
import cz.zenrorio.sportnectcities.core.newapi.domain.Group;
import cz.zenrorio.sportnectcities.core.newapi.domain.interfaces.ISportnectEntity;
import cz.sportnect.R;

public final class ShareUtils {
    public static void shareEntity(ISportnectEntity entity, Context context) {
        String url = null;
        // The Group check runs after the Event check, so an entity that is both gets the group
        // link; any other type shares nothing.
        if (entity instanceof Event) {
            url = context.getString(R.string.share_event_url);
        }
        if (entity instanceof Group) {
            url = context.getString(R.string.share_group_url);
        }
        if (url == null) return;

        // The slug fills the template's format placeholder before the text is sent.
        shareText(String.format(url, entity.getSlug()), context);
    }

    /**
     * Offers the text to the apps that take plain text, in the system chooser titled "Share"; a
     * null text or context does nothing.
     */
    public static void share(@Nullable String text, @Nullable Context context) {
        if (text == null || context == null) return;

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.button_label_share)));
    }

    public static void shareText(@Nullable String text, @Nullable Context context) {
        if (text == null || context == null) return;

        // Unlike share, no chooser is wrapped around the intent, so the system's own handling
        // decides which app opens.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(intent);
    }
}
