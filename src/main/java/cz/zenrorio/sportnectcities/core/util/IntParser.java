/*
 * Parses decimal text, returning defaultValue for null or malformed input: "12" gives 12, "1.5"
 * the default.
 */
package cz.zenrorio.sportnectcities.core.util;

public final class IntParser {
    public static int parseIntOrDefault(String text, int defaultValue) {
        try {
            return Integer.parseInt(text);
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
