/*
 * Keeps recent search records as JSON strings in a string set under "last_search" in the default
 * shared preferences. saveLastSearch writes the records with seconds-based timestamps, and
 * getLastSearches reads them back and sorts them newest first, since a set has no order of its
 * own.
 */
package cz.zenrorio.sportnectcities.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cz.zenrorio.sportnectcities.core.enums.ScreenType;
import cz.zenrorio.sportnectcities.core.newapi.domain.LastSearchRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LastSearchStore {

    /**
     * Returns null when nothing has ever been saved, which is different from an empty list.
     * Entries that fail to parse are skipped.
     */
    public static List<LastSearchRecord> getLastSearches(final Context context) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        final Set<String> lastSearchData = sharedPreferences.getStringSet("last_search", null);

        if (lastSearchData == null) {
            return null;
        }

        final List<LastSearchRecord> searchRecords = new ArrayList<>();
        for (String lastSearchDatum : lastSearchData) {
            final LastSearchRecord lastLocationSearchRecord = JsonMapper.fromJson(lastSearchDatum, LastSearchRecord.class);

            if (lastLocationSearchRecord != null) {
                searchRecords.add(lastLocationSearchRecord);
            }
        }

        final LastSearchComparator lastSearchComparator = new LastSearchComparator();
        Collections.sort(searchRecords, lastSearchComparator);

        return searchRecords;
    }

    public static class LastSearchComparator implements Comparator<LastSearchRecord> {

        @Override
        public int compare(final LastSearchRecord o1, final LastSearchRecord o2) {
            // Sorts in descending order of timestamp. Example: with o1 at 1000 and o2 at 1060, the
            // result is 60, so o2 comes first.
            return (int) (o2.getTimeStamp() - o1.getTimeStamp());
        }
    }

    /**
     * Keeps at most one entry per city: an existing entry whose slug is the city id is replaced by
     * the new record.
     */
    public static void saveLastSearch(final Context context,
                                      final String cityId,
                                      final String suggestionId,
                                      final String cityName,
                                      final ScreenType screenType) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        final LastSearchRecord lastLocationSearchRecord = new LastSearchRecord(cityId, suggestionId, cityName, screenType, DateUtils.nowSeconds());

        Set<String> lastSearchData = sharedPreferences.getStringSet("last_search", null);
        if (lastSearchData == null) {
            lastSearchData = new HashSet<>();
        } else {
            // the set returned by SharedPreferences must not be modified in place
            lastSearchData = new HashSet<>(lastSearchData);
        }

        final String locationJson = JsonMapper.toJson(lastLocationSearchRecord);

        // The break is required: after removing from the HashSet, continuing this for-each would
        // throw ConcurrentModificationException. As a result, each save removes at most one old
        // record.
        for (String d : lastSearchData) {
            final LastSearchRecord saved = JsonMapper.fromJson(d, LastSearchRecord.class);
            if (saved != null && cityId.equals(saved.getSlug())) {
                lastSearchData.remove(d);
                break;
            }
        }

        lastSearchData.add(locationJson);

        editor.putStringSet("last_search", lastSearchData);
        // apply writes the preferences asynchronously, while the in-memory preferences already
        // reflect the new set.
        editor.apply();
    }

}
