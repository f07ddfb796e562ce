/*
 * Holds the static view identifiers that StockPartyBinding.bind passes to findChildViewById.
 * Reassigning a field changes which view bind resolves.
 */
package com.velvomex.features.stockparty;

/**
 * Stock Party view IDs.
 */
public abstract class StockPartyViewIds {
    public static int buttonPrimary = 2131362123;
    public static int buttonSecondary = 2131362227;
    public static int titleText = 2131362357;
    public static int subtitleText = 2131362402;
    public static int iconImage = 2131363298;
    public static int bodyText = 2131363299;
    public static int badgeText = 2131363439;
    public static int captionText = 2131363775;
    public static int footerText = 2131363776;
}
