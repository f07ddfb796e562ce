/*
 * Groups named style identifiers as static int fields. Five hold literal values, and riseTheme
 * copies R.style.rise_theme from the com.velvomex.theme R class.
 */
package com.velvomex.theme.rise;

public abstract class ThemeStyleIds {
    public static int styleTextTitle = 2132083469;
    public static int styleTextBody = 2132083701;
    public static int styleCard = 2132083958;
    public static int styleButtonPrimary = 2132083835;
    public static int styleButtonSecondary = 2132084433;

    /**
     * The app theme a themed context wraps.
     */
    public static int riseTheme = com.velvomex.theme.R.style.rise_theme;
}
