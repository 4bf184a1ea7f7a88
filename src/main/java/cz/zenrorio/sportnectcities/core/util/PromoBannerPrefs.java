/*
 * Keeps a set of promo banner ids in default shared preferences under "promo_banners", and picks
 * from a Firestore query result the first banner for a screen type that is not in that set and
 * matches a given id.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import cz.zenrorio.sportnectcities.core.enums.ScreenType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PromoBannerPrefs {
    public static Set<String> getPromoBanners(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The returned set must not be modified; add and remove write a copy instead.
        return preferences.getStringSet("promo_banners", null);
    }

    public static void addPromoBanner(Context context, String id) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        Set<String> promoBanners = preferences.getStringSet("promo_banners", null);
        // The stored set is copied before changing because the instance getStringSet returns must
        // not be modified.
        promoBanners = promoBanners == null ? new HashSet<>() : new HashSet<>(promoBanners);
        promoBanners.add(id);
        editor.putStringSet("promo_banners", promoBanners);
        editor.apply();
    }

    public static void removePromoBanner(Context context, String id) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        Set<String> promoBanners = preferences.getStringSet("promo_banners", null);
        if (promoBanners == null) return;
        promoBanners = new HashSet<>(promoBanners);
        promoBanners.remove(id);
        editor.putStringSet("promo_banners", promoBanners);
        editor.apply();
    }

    public static DocumentSnapshot findPromoBanner(Context context, @NonNull Task<QuerySnapshot> task, ScreenType screenType, int id) {
        // getResult throws when the task failed or has not finished, so call this only with a
        // completed, successful task.
        if (task.getResult() == null || task.getResult().isEmpty()) {
            return null;
        } else {
            for (DocumentSnapshot document : task.getResult().getDocuments()) {
                Long type = document.getLong("type");
                String documentId = document.getId();
                // A null context skips the stored-id filter, so every banner is a candidate.
                Set<String> promoBanners = context != null ? getPromoBanners(context) : null;
                // Documents without a numeric type, of another screen type, or whose id is in the
                // stored set are skipped.
                if (type != null && type.intValue() == screenType.getCode().intValue() && (promoBanners == null || !promoBanners.contains(documentId))) {
                    Object tmpIds = document.get("ids");
                    List<Object> ids = new ArrayList<>();
                    if (tmpIds instanceof List<?>) {
                        ids = (List<Object>) tmpIds;
                    }

                    // An id of -1 asks for a banner whose "ids" list is missing or empty.
                    if (id == -1 && ids.isEmpty()) {
                        return document;
                    }

                    if (tmpIds instanceof List<?>) {
                        for (Object examinedId : (List<?>) tmpIds) {
                            // Firestore integers come back as Long, so entries of any other type
                            // never match. Example: id 7 matches ids [3, 7].
                            if (examinedId instanceof Long && examinedId.equals((long) id)) {
                                return document;
                            }
                        }
                    }
                }
            }

            return null;
        }
    }
}
