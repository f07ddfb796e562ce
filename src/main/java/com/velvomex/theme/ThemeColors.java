package com.velvomex.theme;

/**
 * Colour attributes of the theme, resolved against the context's theme. The fields are not final,
 * as in the other id tables.
 */
public abstract class ThemeColors {

    /**
     * The window background colour of the theme.
     */
    public static int background = android.R.attr.colorBackground;

    /**
     * A spinner's hint item and its other items (the attributes ThemeAttributes names the same way).
     */
    public static int hintTextColor = R.attr.hintTextColor;

    public static int itemTextColor = R.attr.itemTextColor;
}
