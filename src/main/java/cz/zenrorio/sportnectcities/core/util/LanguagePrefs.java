/*
 * Reads the language code saved under "settings_language" in the default shared preferences and
 * applies languages through the LocaleManager library.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Locale;

public final class LanguagePrefs {

    /**
     * Returns the saved code when the key exists, and the device locale's language otherwise.
     */
    public static String getSavedLanguage(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.contains("settings_language")
                ? sharedPreferences.getString("settings_language", "cs")
                : Locale.getDefault().getLanguage();
    }

    public static void setLanguage(final Context context, final String language) {
        lib.locale.manager.LocaleManager.getInstance().setLocale(context, language);
    }

    /**
     * Does nothing when no language has been saved, so the current locale stays in effect.
     */
    public static void applySavedLanguage(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if(!sharedPreferences.contains("settings_language")) {
            return;
        }

        setLanguage(context, sharedPreferences.getString("settings_language", "cs"));
    }

}
