/*
 * Groups named drawable and dimension identifiers as static ints. It has four image entries and
 * five dimension entries, all literal values, plus any_2, which copies a dimension from the
 * com.velvomex.app R class instead of holding a literal.
 */
package com.velvomex.theme.rise.bridge;

public abstract class ThemeBridgeDrawableIds {
    public static int iconBridgeBack = 2131165484;
    public static int imageBridgeEmpty = 2131165569;
    public static int imageBridgeError = 2131165570;
    public static int imageBridgeLoading = 2131165571;
    public static int dimenBridgeMarginSmall = 2131166428;
    public static int dimenBridgeMarginMedium = 2131166476;
    public static int dimenBridgeMarginLarge = 2131166477;
    public static int dimenBridgeHeaderHeight = 2131166480;
    public static int dimenBridgeFooterHeight = 2131166481;
    // the card entry screen's grid spacing
    public static int any_2 = com.velvomex.app.R.dimen.theme_bridge_drawable_ids_any_2;
}
