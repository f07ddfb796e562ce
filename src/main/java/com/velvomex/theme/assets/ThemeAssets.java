package com.velvomex.theme.assets;

/**
 * Drawable and dimension resources of the theme assets. The fields are not final, as in the other
 * id tables.
 */
public abstract class ThemeAssets {

    /**
     * The divider drawn between list rows.
     */
    public static int divider = R.drawable.pale_grey_divider;

    /**
     * The padding above and below an accordion's content.
     */
    public static int defaultTopPadding = R.dimen.itemSpacing;

    public static int defaultBottomPadding = R.dimen.itemSpacing;
}
