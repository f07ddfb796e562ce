/*
 * Holds public, mutable static drawable resource ids: six fixed integer ids and six ratio
 * drawables read from the generated R class.
 */
package com.velvomex.android.sds.compose;

public abstract class DrawableResources {
    /**
     * These ids are literals, so they keep their values if the generated R class renumbers its
     * resources; being non-final, any caller can reassign them.
     */
    public static int drawableRes1 = 2131232180;
    public static int drawableRes2 = 2131232181;
    public static int drawableRes3 = 2131232182;
    public static int drawableRes4 = 2131232183;
    public static int drawableRes5 = 2131232184;
    public static int drawableRes6 = 2131232185;
    // the ratio placeholders ShapeSizes reads, each a drawable of its own
    public static int ratioBleed = R.drawable.sds_drawable_resources_ratio_bleed;
    public static int ratioExtraWide = R.drawable.sds_drawable_resources_ratio_extra_wide;
    public static int ratioShortWide = R.drawable.sds_drawable_resources_ratio_short_wide;
    public static int ratioSquare = R.drawable.sds_drawable_resources_ratio_square;
    public static int ratioTall = R.drawable.sds_drawable_resources_ratio_tall;
    public static int ratioWide = R.drawable.sds_drawable_resources_ratio_wide;
}
