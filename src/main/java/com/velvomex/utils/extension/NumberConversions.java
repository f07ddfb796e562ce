/*
 * Widens a float through its decimal string, so 0.1f gives 0.1 rather than 0.10000000149011612.
 */
package com.velvomex.utils.extension;

public abstract class NumberConversions {
    public static final double toDoubleViaString(float input) {
        return Double.parseDouble(String.valueOf(input));
    }
}
