package cz.zenrorio.sportnectcities.core.util;

/**
 * Converts between an int count of twentieths and a float.
 */
public final class UnitConverter {
    public static float unitsToFloat(int units) {
        // For example, 30 units gives 1.5f.
        return ((float) units) / 20f;
    }

    /**
     * The value is scaled before rounding to whole units: 2.7f becomes 54.
     */
    public static int floatToUnits(float floating) {
        return Math.round(floating * 20f);
    }
}
