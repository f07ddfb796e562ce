/*
 * Rounds a float up to the next multiple of a step that grows with the value's magnitude.
 */
package com.velvomex.utils;

public final class NiceRounder {
    public final float roundToNiceStep(float value) {
        int absValue = (int) value;
        int increment = 1;
        // Below 10 the step is 1. Otherwise it is 15 times a power of ten times 1, 2, 4 or 8,
        // taking the smallest step whose tenfold exceeds the value.
        if (absValue >= 10) {
            increment = 15;
            int remaining = 49;
            while (remaining > 0) {
                for (int factor = 1; factor < 10; factor *= 2) {
                    if (absValue < increment * 10 * factor) {
                        remaining = 0;
                        increment *= factor;
                        break;
                    }
                }
                if (remaining > 0) {
                    increment *= 10;
                }
            }
        }
        // The result is always strictly above the value: 37 uses step 15 and gives 45, 45 gives
        // 60, and 200 uses step 30 and gives 210.
        return (int) ((int) (value + increment) / increment) * increment;
    }
}
