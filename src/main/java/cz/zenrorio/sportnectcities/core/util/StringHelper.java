package cz.zenrorio.sportnectcities.core.util;

import android.util.Patterns;
import android.widget.EditText;

import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Matcher;

public final class StringHelper {

    /**
     * Sets the error text on the field only when the text is not a valid email; a valid entry
     * leaves any earlier error in place.
     */
    public static boolean validateEmail(EditText etEmail, CharSequence error) {
        Matcher m = Patterns.EMAIL_ADDRESS.matcher(etEmail.getText());
        boolean matchFound = m.matches();

        if (!matchFound) {
            etEmail.setError(error);
        }

        return matchFound;
    }

    /**
     * Checks whether the Levenshtein distance (minimal number of single-character edits needed to make strings equal)
     * is at most the threshold
     */
    public static boolean isWithinEditDistance(String s0, String s1, int threshold) {
        // Comparison ignores case, using the default locale.
        s0 = s0.toLowerCase(Locale.getDefault());
        s1 = s1.toLowerCase(Locale.getDefault());

        // Single-row dynamic programming: costs[j] holds the distance between the current prefix
        // of s0 and the first j characters of s1, so memory is O(|s1|).
        int[] costs = new int[s1.length() + 1];
        for (int i = 0; i < costs.length; i++) {
            costs[i] = i;
        }
        for (int i = 1; i <= s0.length(); i++) {
            costs[0] = i;
            // nw keeps the previous row's diagonal value before it is overwritten. Example:
            // "kitten" and "sitting" end with a distance of 3.
            int nw = i - 1;
            for (int j = 1; j <= s1.length(); j++) {
                // The minimum of deletion or insertion (+1) and substitution (diagonal, free when
                // the characters match).
                int cj = Math.min(1 + Math.min(costs[j], costs[j - 1]), s0.charAt(i - 1) == s1.charAt(j - 1) ? nw : nw + 1);
                nw = costs[j];
                costs[j] = cj;
            }
        }
        return costs[s1.length()] <= threshold;
    }

    /**
     * Name and surname joined with a single space; a missing one is left out, and null when both
     * are missing.
     */
    public static String fullName(String name, String surname) {
        return name == null ? surname : (surname == null ? name : (name + " " + surname));
    }

    public static String stripAccents(String s) {
        // NFD splits accented letters into a base letter plus combining marks, so dropping the
        // non-ASCII characters leaves the base letter. Other non-ASCII characters, such as emoji,
        // are removed entirely.
        String string = Normalizer.normalize(s, Normalizer.Form.NFD);
        //Replace all diacritics with ""
        string = string.replaceAll("[^\\p{ASCII}]", "");
        return string;
    }
}
