/*
 * Singleton holding one closed Float range from 0.01 to 0.49; both ends count, so 0.49 is inside
 * and 0.5 is outside.
 */
package com.velvomex.features.bankmanage.ui.mvp.model;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class PercentageRanges {
    public static final PercentageRanges INSTANCE = new PercentageRanges();
    private static final ClosedFloatingPointRange percentRange = RangesKt.rangeTo(0.01F, 0.49F);

    private PercentageRanges() {
    }

    public final ClosedFloatingPointRange getPercentRange() {
        return percentRange;
    }
}
