/*
 * Holds Android string resource ids as int fields, a name and a description for each of six
 * notification channels, read through the class rather than an instance.
 */
package com.velvomex.braze;

/**
 * The names and descriptions of the app's notification channels. Static but not final, like the
 * other resource holders.
 */
public abstract class NotificationResources {
    /**
     * Each field takes its id from R.string when the class is initialized; since none is final, a
     * later assignment changes what every later reader gets.
     */
    public static int accountUpdatesName = R.string.notification_account_updates_name;
    public static int accountUpdatesDescription = R.string.notification_account_updates_description;
    public static int featureUpdatesName = R.string.notification_feature_updates_name;
    public static int featureUpdatesDescription = R.string.notification_feature_updates_description;
    public static int recommendationsName = R.string.notification_recommendations_name;
    public static int recommendationsDescription = R.string.notification_recommendations_description;
    public static int tipsGuidanceName = R.string.notification_tips_guidance_name;
    public static int tipsGuidanceDescription = R.string.notification_tips_guidance_description;
    public static int newsUpdatesName = R.string.notification_news_updates_name;
    public static int newsUpdatesDescription = R.string.notification_news_updates_description;
    /**
     * These two fields say stockBackUpdates while their resources say stock_back.
     */
    public static int stockBackUpdatesName = R.string.notification_stock_back_name;
    public static int stockBackUpdatesDescription = R.string.notification_stock_back_description;
}
