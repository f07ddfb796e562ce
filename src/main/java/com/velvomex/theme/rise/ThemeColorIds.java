/*
 * Groups five named color identifiers as public static int fields that callers read directly.
 */
package com.velvomex.theme.rise;

public abstract class ThemeColorIds {
    public static int colorPrimary = 2131099783;
    public static int colorSecondary = 2131100274;
    public static int colorBackground = 2131100285;
    public static int colorSurface = 2131100971;
    public static int colorOnSurface = 2131100981;
}
