/*
 * A singleton holding the range 100 to 199 as an IntRange, both ends inclusive, and a retry limit
 * of 8; the static block builds both fields when the class loads.
 */
package com.velvomex.api.checking.error;

import kotlin.ranges.IntRange;

public final class ErrorCodeRanges {

    private static final IntRange InformationalRange;
    public static final ErrorCodeRanges INSTANCE;
    public static final int MAX_RETRIES = 8;
    static {
        INSTANCE = new ErrorCodeRanges();
        InformationalRange = new IntRange(100, 199);
    }

    private ErrorCodeRanges() {
    }

    public final IntRange getInformationalRange() {
        return InformationalRange;
    }
}
