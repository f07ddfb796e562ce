/*
 * Every ID here is looked up by ReopenListBinding or ReopenTabsBinding; actionButton and itemList
 * start with the same values as RestrictedViewIds.primaryButton and recyclerView.
 */
package com.velvomex.features.reopen.shared;

/**
 * Shared Reopen IDs.
 */
public abstract class ReopenViewIds {
    public static int titleText = 2131362030;
    public static int subtitleText = 2131362502;
    public static int descriptionText = 2131362725;
    public static int detailText = 2131362807;
    public static int actionButton = 2131363478;
    public static int itemList = 2131363520;
    public static int captionText = 2131363772;
    public static int headingText = 2131363794;
    public static int continueButton = 2131363799;
    public static int tabLayout = 2131363813;
    public static int viewPager = 2131364039;
}
