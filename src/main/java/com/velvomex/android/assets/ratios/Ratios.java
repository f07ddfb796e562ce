/*
 * Builds, once at class load, a fixed lookup table from RatioType to a map from SizeType to Size,
 * and exposes it through the singleton INSTANCE along with the constant maxColumns. Every ratio
 * has the same seventeen sizes, SIZE_12XL down to SIZE_2XS. For a given size the second Size value
 * is the same across all six ratios, from 416 down to 16, and only the first value changes with
 * the ratio. A caller reads a size with two get calls on the returned map, and nothing in this
 * class changes the table after the static block.
 */
package com.velvomex.android.assets.ratios;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class Ratios {
    public static final Ratios INSTANCE = new Ratios();
    /**
     * Raw HashMap assigned exactly once in the static block; getSizesByRatio hands out this same
     * instance, so every caller shares it.
     */
    private static final HashMap sizesByRatio;
    /**
     * Set to 8 in the static block rather than inline; no code in this class reads it.
     */
    public static final int maxColumns;

    /**
     * Returns the live map, not a copy, so a put or remove by any caller alters the table everyone
     * sees. Lookup example: getSizesByRatio().get(RatioType.TALL).get(SizeType.SIZE_LARGE) gives
     * Size(54, 72), while a ratio or size with no entry gives null from get.
     */
    public final HashMap<RatioType, HashMap<SizeType, Size>> getSizesByRatio() {
        return sizesByRatio;
    }

    // Width and height for each size of every ratio; bleed sizes have no fixed width.
    static {
        // Bleed entries pass null as the first Size value and carry only the second, the shared
        // height ladder 416, 352, 328 and so on down to 24 and 16.
        RatioType bleedRatio = RatioType.BLEED;
        HashMap bleedSizes = MapsKt.hashMapOf(TuplesKt.to(SizeType.SIZE_12XL, new Size(null, Float.valueOf(416.0f))), TuplesKt.to(SizeType.SIZE_11XL, new Size(null, Float.valueOf(352.0f))), TuplesKt.to(SizeType.SIZE_10XL, new Size(null, Float.valueOf(328.0f))), TuplesKt.to(SizeType.SIZE_9XL, new Size(null, Float.valueOf(288.0f))), TuplesKt.to(SizeType.SIZE_8XL, new Size(null, Float.valueOf(264.0f))), TuplesKt.to(SizeType.SIZE_7XL, new Size(null, Float.valueOf(240.0f))), TuplesKt.to(SizeType.SIZE_6XL, new Size(null, Float.valueOf(216.0f))), TuplesKt.to(SizeType.SIZE_5XL, new Size(null, Float.valueOf(192.0f))), TuplesKt.to(SizeType.SIZE_4XL, new Size(null, Float.valueOf(168.0f))), TuplesKt.to(SizeType.SIZE_3XL, new Size(null, Float.valueOf(144.0f))), TuplesKt.to(SizeType.SIZE_2XL, new Size(null, Float.valueOf(120.0f))), TuplesKt.to(SizeType.SIZE_XL, new Size(null, Float.valueOf(96.0f))), TuplesKt.to(SizeType.SIZE_LARGE, new Size(null, Float.valueOf(72.0f))), TuplesKt.to(SizeType.SIZE_MEDIUM, new Size(null, Float.valueOf(48.0f))), TuplesKt.to(SizeType.SIZE_SMALL, new Size(null, Float.valueOf(32.0f))), TuplesKt.to(SizeType.SIZE_XS, new Size(null, Float.valueOf(24.0f))), TuplesKt.to(SizeType.SIZE_2XS, new Size(null, Float.valueOf(16.0f))));
        // Tall first values are exactly three quarters of the second, e.g. SIZE_12XL 416 × 0.75 =
        // 312 and SIZE_2XS 16 × 0.75 = 12.
        RatioType tallRatio = RatioType.TALL;
        HashMap tallSizes = MapsKt.hashMapOf(TuplesKt.to(SizeType.SIZE_12XL, new Size(Float.valueOf(312.0f), Float.valueOf(416.0f))), TuplesKt.to(SizeType.SIZE_11XL, new Size(Float.valueOf(264.0f), Float.valueOf(352.0f))), TuplesKt.to(SizeType.SIZE_10XL, new Size(Float.valueOf(246.0f), Float.valueOf(328.0f))), TuplesKt.to(SizeType.SIZE_9XL, new Size(Float.valueOf(216.0f), Float.valueOf(288.0f))), TuplesKt.to(SizeType.SIZE_8XL, new Size(Float.valueOf(198.0f), Float.valueOf(264.0f))), TuplesKt.to(SizeType.SIZE_7XL, new Size(Float.valueOf(180.0f), Float.valueOf(240.0f))), TuplesKt.to(SizeType.SIZE_6XL, new Size(Float.valueOf(162.0f), Float.valueOf(216.0f))), TuplesKt.to(SizeType.SIZE_5XL, new Size(Float.valueOf(144.0f), Float.valueOf(192.0f))), TuplesKt.to(SizeType.SIZE_4XL, new Size(Float.valueOf(126.0f), Float.valueOf(168.0f))), TuplesKt.to(SizeType.SIZE_3XL, new Size(Float.valueOf(108.0f), Float.valueOf(144.0f))), TuplesKt.to(SizeType.SIZE_2XL, new Size(Float.valueOf(90.0f), Float.valueOf(120.0f))), TuplesKt.to(SizeType.SIZE_XL, new Size(Float.valueOf(72.0f), Float.valueOf(96.0f))), TuplesKt.to(SizeType.SIZE_LARGE, new Size(Float.valueOf(54.0f), Float.valueOf(72.0f))), TuplesKt.to(SizeType.SIZE_MEDIUM, new Size(Float.valueOf(36.0f), Float.valueOf(48.0f))), TuplesKt.to(SizeType.SIZE_SMALL, new Size(Float.valueOf(24.0f), Float.valueOf(32.0f))), TuplesKt.to(SizeType.SIZE_XS, new Size(Float.valueOf(18.0f), Float.valueOf(24.0f))), TuplesKt.to(SizeType.SIZE_2XS, new Size(Float.valueOf(12.0f), Float.valueOf(16.0f))));
        // Extra-wide first values are the second times 16/9 rounded to the nearest whole number,
        // e.g. SIZE_XS 24 × 16/9 = 42.67 → 43 and SIZE_2XS 16 × 16/9 = 28.44 → 28.
        RatioType extraWideRatio = RatioType.EXTRAWIDE;
        HashMap extraWideSizes = MapsKt.hashMapOf(TuplesKt.to(SizeType.SIZE_12XL, new Size(Float.valueOf(740.0f), Float.valueOf(416.0f))), TuplesKt.to(SizeType.SIZE_11XL, new Size(Float.valueOf(626.0f), Float.valueOf(352.0f))), TuplesKt.to(SizeType.SIZE_10XL, new Size(Float.valueOf(583.0f), Float.valueOf(328.0f))), TuplesKt.to(SizeType.SIZE_9XL, new Size(Float.valueOf(512.0f), Float.valueOf(288.0f))), TuplesKt.to(SizeType.SIZE_8XL, new Size(Float.valueOf(469.0f), Float.valueOf(264.0f))), TuplesKt.to(SizeType.SIZE_7XL, new Size(Float.valueOf(427.0f), Float.valueOf(240.0f))), TuplesKt.to(SizeType.SIZE_6XL, new Size(Float.valueOf(384.0f), Float.valueOf(216.0f))), TuplesKt.to(SizeType.SIZE_5XL, new Size(Float.valueOf(341.0f), Float.valueOf(192.0f))), TuplesKt.to(SizeType.SIZE_4XL, new Size(Float.valueOf(299.0f), Float.valueOf(168.0f))), TuplesKt.to(SizeType.SIZE_3XL, new Size(Float.valueOf(256.0f), Float.valueOf(144.0f))), TuplesKt.to(SizeType.SIZE_2XL, new Size(Float.valueOf(213.0f), Float.valueOf(120.0f))), TuplesKt.to(SizeType.SIZE_XL, new Size(Float.valueOf(171.0f), Float.valueOf(96.0f))), TuplesKt.to(SizeType.SIZE_LARGE, new Size(Float.valueOf(128.0f), Float.valueOf(72.0f))), TuplesKt.to(SizeType.SIZE_MEDIUM, new Size(Float.valueOf(85.0f), Float.valueOf(48.0f))), TuplesKt.to(SizeType.SIZE_SMALL, new Size(Float.valueOf(57.0f), Float.valueOf(32.0f))), TuplesKt.to(SizeType.SIZE_XS, new Size(Float.valueOf(43.0f), Float.valueOf(24.0f))), TuplesKt.to(SizeType.SIZE_2XS, new Size(Float.valueOf(28.0f), Float.valueOf(16.0f))));
        // Short-wide first values are about one and a half times the second, e.g. 416 → 624 and 16
        // → 24; they are stored literally, so SIZE_10XL holds 491 where 328 × 1.5 would give 492,
        // and regenerating the row from the ratio would change that entry.
        RatioType shortWideRatio = RatioType.SHORTWIDE;
        HashMap shortWideSizes = MapsKt.hashMapOf(TuplesKt.to(SizeType.SIZE_12XL, new Size(Float.valueOf(624.0f), Float.valueOf(416.0f))), TuplesKt.to(SizeType.SIZE_11XL, new Size(Float.valueOf(528.0f), Float.valueOf(352.0f))), TuplesKt.to(SizeType.SIZE_10XL, new Size(Float.valueOf(491.0f), Float.valueOf(328.0f))), TuplesKt.to(SizeType.SIZE_9XL, new Size(Float.valueOf(432.0f), Float.valueOf(288.0f))), TuplesKt.to(SizeType.SIZE_8XL, new Size(Float.valueOf(396.0f), Float.valueOf(264.0f))), TuplesKt.to(SizeType.SIZE_7XL, new Size(Float.valueOf(360.0f), Float.valueOf(240.0f))), TuplesKt.to(SizeType.SIZE_6XL, new Size(Float.valueOf(324.0f), Float.valueOf(216.0f))), TuplesKt.to(SizeType.SIZE_5XL, new Size(Float.valueOf(288.0f), Float.valueOf(192.0f))), TuplesKt.to(SizeType.SIZE_4XL, new Size(Float.valueOf(252.0f), Float.valueOf(168.0f))), TuplesKt.to(SizeType.SIZE_3XL, new Size(Float.valueOf(216.0f), Float.valueOf(144.0f))), TuplesKt.to(SizeType.SIZE_2XL, new Size(Float.valueOf(180.0f), Float.valueOf(120.0f))), TuplesKt.to(SizeType.SIZE_XL, new Size(Float.valueOf(144.0f), Float.valueOf(96.0f))), TuplesKt.to(SizeType.SIZE_LARGE, new Size(Float.valueOf(108.0f), Float.valueOf(72.0f))), TuplesKt.to(SizeType.SIZE_MEDIUM, new Size(Float.valueOf(72.0f), Float.valueOf(48.0f))), TuplesKt.to(SizeType.SIZE_SMALL, new Size(Float.valueOf(48.0f), Float.valueOf(32.0f))), TuplesKt.to(SizeType.SIZE_XS, new Size(Float.valueOf(36.0f), Float.valueOf(24.0f))), TuplesKt.to(SizeType.SIZE_2XS, new Size(Float.valueOf(24.0f), Float.valueOf(16.0f))));
        // Wide first values are about four thirds of the second, e.g. 288 × 4/3 = 384 and
        // SIZE_SMALL 32 × 4/3 = 42.67 stored as 43; SIZE_10XL holds 438 where 328 × 4/3 gives
        // 437.33.
        RatioType wideRatio = RatioType.WIDE;
        HashMap wideSizes = MapsKt.hashMapOf(TuplesKt.to(SizeType.SIZE_12XL, new Size(Float.valueOf(555.0f), Float.valueOf(416.0f))), TuplesKt.to(SizeType.SIZE_11XL, new Size(Float.valueOf(469.0f), Float.valueOf(352.0f))), TuplesKt.to(SizeType.SIZE_10XL, new Size(Float.valueOf(438.0f), Float.valueOf(328.0f))), TuplesKt.to(SizeType.SIZE_9XL, new Size(Float.valueOf(384.0f), Float.valueOf(288.0f))), TuplesKt.to(SizeType.SIZE_8XL, new Size(Float.valueOf(352.0f), Float.valueOf(264.0f))), TuplesKt.to(SizeType.SIZE_7XL, new Size(Float.valueOf(320.0f), Float.valueOf(240.0f))), TuplesKt.to(SizeType.SIZE_6XL, new Size(Float.valueOf(288.0f), Float.valueOf(216.0f))), TuplesKt.to(SizeType.SIZE_5XL, new Size(Float.valueOf(256.0f), Float.valueOf(192.0f))), TuplesKt.to(SizeType.SIZE_4XL, new Size(Float.valueOf(224.0f), Float.valueOf(168.0f))), TuplesKt.to(SizeType.SIZE_3XL, new Size(Float.valueOf(192.0f), Float.valueOf(144.0f))), TuplesKt.to(SizeType.SIZE_2XL, new Size(Float.valueOf(160.0f), Float.valueOf(120.0f))), TuplesKt.to(SizeType.SIZE_XL, new Size(Float.valueOf(128.0f), Float.valueOf(96.0f))), TuplesKt.to(SizeType.SIZE_LARGE, new Size(Float.valueOf(96.0f), Float.valueOf(72.0f))), TuplesKt.to(SizeType.SIZE_MEDIUM, new Size(Float.valueOf(64.0f), Float.valueOf(48.0f))), TuplesKt.to(SizeType.SIZE_SMALL, new Size(Float.valueOf(43.0f), Float.valueOf(32.0f))), TuplesKt.to(SizeType.SIZE_XS, new Size(Float.valueOf(32.0f), Float.valueOf(24.0f))), TuplesKt.to(SizeType.SIZE_2XS, new Size(Float.valueOf(21.0f), Float.valueOf(16.0f))));
        // Square gets no local map; its entries are built inline in the final step with both Size
        // values equal, e.g. 72 and 72 for SIZE_LARGE.
        RatioType squareRatio = RatioType.SQUARE;
        // Collects the six per-ratio maps into the outer table; each inner map is keyed by the
        // same seventeen SizeType values, so a new size has to be added to all six maps or lookups
        // for it return null on the ratios that lack it.
        sizesByRatio = MapsKt.hashMapOf(TuplesKt.to(bleedRatio, bleedSizes), TuplesKt.to(tallRatio, tallSizes), TuplesKt.to(extraWideRatio, extraWideSizes), TuplesKt.to(shortWideRatio, shortWideSizes), TuplesKt.to(wideRatio, wideSizes), TuplesKt.to(squareRatio, MapsKt.hashMapOf(TuplesKt.to(SizeType.SIZE_12XL, new Size(Float.valueOf(416.0f), Float.valueOf(416.0f))), TuplesKt.to(SizeType.SIZE_11XL, new Size(Float.valueOf(352.0f), Float.valueOf(352.0f))), TuplesKt.to(SizeType.SIZE_10XL, new Size(Float.valueOf(328.0f), Float.valueOf(328.0f))), TuplesKt.to(SizeType.SIZE_9XL, new Size(Float.valueOf(288.0f), Float.valueOf(288.0f))), TuplesKt.to(SizeType.SIZE_8XL, new Size(Float.valueOf(264.0f), Float.valueOf(264.0f))), TuplesKt.to(SizeType.SIZE_7XL, new Size(Float.valueOf(240.0f), Float.valueOf(240.0f))), TuplesKt.to(SizeType.SIZE_6XL, new Size(Float.valueOf(216.0f), Float.valueOf(216.0f))), TuplesKt.to(SizeType.SIZE_5XL, new Size(Float.valueOf(192.0f), Float.valueOf(192.0f))), TuplesKt.to(SizeType.SIZE_4XL, new Size(Float.valueOf(168.0f), Float.valueOf(168.0f))), TuplesKt.to(SizeType.SIZE_3XL, new Size(Float.valueOf(144.0f), Float.valueOf(144.0f))), TuplesKt.to(SizeType.SIZE_2XL, new Size(Float.valueOf(120.0f), Float.valueOf(120.0f))), TuplesKt.to(SizeType.SIZE_XL, new Size(Float.valueOf(96.0f), Float.valueOf(96.0f))), TuplesKt.to(SizeType.SIZE_LARGE, new Size(Float.valueOf(72.0f), Float.valueOf(72.0f))), TuplesKt.to(SizeType.SIZE_MEDIUM, new Size(Float.valueOf(48.0f), Float.valueOf(48.0f))), TuplesKt.to(SizeType.SIZE_SMALL, new Size(Float.valueOf(32.0f), Float.valueOf(32.0f))), TuplesKt.to(SizeType.SIZE_XS, new Size(Float.valueOf(24.0f), Float.valueOf(24.0f))), TuplesKt.to(SizeType.SIZE_2XS, new Size(Float.valueOf(16.0f), Float.valueOf(16.0f))))));
        // A literal set last, independent of the size table built above.
        maxColumns = 8;
    }

    /**
     * Private so INSTANCE stays the only instance; it does no work because all state is static.
     */
    private Ratios() {
    }
}
