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
     * The fraction is dropped before scaling: 2.7f becomes 2 * 20 = 40, not 54.
     */
    public static int floatToUnits(float floating) {
        return ((int) floating) * 20;
    }
}
