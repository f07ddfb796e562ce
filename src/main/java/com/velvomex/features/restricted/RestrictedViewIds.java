package com.velvomex.features.restricted;

/**
 * Shared Restricted IDs.
 */
public abstract class RestrictedViewIds {
    public static int headerText = 2131362033;
    public static int messageText = 2131363932;
    public static int footerText = 2131362817;
    public static int titleText = 2131363110;
    public static int primaryButton = 2131363478;
    public static int secondaryButton = 2131363846;
    public static int contentLayout = 2131362046;
    public static int recyclerView = 2131363520;
}
