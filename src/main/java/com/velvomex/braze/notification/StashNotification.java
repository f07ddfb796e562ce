/*
 * Defines a fixed set of notification channels, each pairing a string id with name and description
 * ids taken from NotificationResources and an importance level from NotificationManager. Callers
 * read each part through its getter, and getDefaultChannel always returns RECOMMENDATIONS.
 */
package com.velvomex.braze.notification;

import android.app.NotificationManager;

import com.velvomex.braze.NotificationResources;

public enum StashNotification {

    /**
     * ACCOUNT_UPDATES is the only entry with IMPORTANCE_HIGH; all other entries use
     * IMPORTANCE_DEFAULT.
     */
    ACCOUNT_UPDATES(
            "account_updates",
            NotificationResources.accountUpdatesName,
            NotificationResources.accountUpdatesDescription,
            NotificationManager.IMPORTANCE_HIGH
    ),
    FEATURE_UPDATES(
            "feature_updates",
            NotificationResources.featureUpdatesName,
            NotificationResources.featureUpdatesDescription,
            NotificationManager.IMPORTANCE_DEFAULT
    ),
    RECOMMENDATIONS(
            "recommendations",
            NotificationResources.recommendationsName,
            NotificationResources.recommendationsDescription,
            NotificationManager.IMPORTANCE_DEFAULT
    ),
    TIPS_GUIDANCE(
            "tips_guidance",
            NotificationResources.tipsGuidanceName,
            NotificationResources.tipsGuidanceDescription,
            NotificationManager.IMPORTANCE_DEFAULT
    ),
    NEWS_UPDATES(
            "news_updates",
            NotificationResources.newsUpdatesName,
            NotificationResources.newsUpdatesDescription,
            NotificationManager.IMPORTANCE_DEFAULT
    ),
    STOCK_BACK_UPDATES(
            "stock_back_updates",
            NotificationResources.stockBackUpdatesName,
            NotificationResources.stockBackUpdatesDescription,
            NotificationManager.IMPORTANCE_DEFAULT
    );

    /**
     * Each of the six entries has a distinct id string.
     */
    private final String id;
    /**
     * Holds int ids from NotificationResources, not display text; the same holds for description.
     */
    private final int name;
    private final int description;
    /**
     * Holds a NotificationManager importance constant, despite the field name.
     */
    private final int priority;

    StashNotification(String id, int name, int description, int priority) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.priority = priority;
    }

    /**
     * Returns RECOMMENDATIONS, a default-importance channel, so changing this line changes the
     * result for every caller.
     */
    public static StashNotification getDefaultChannel() {
        return RECOMMENDATIONS;
    }

    public int getDescriptionStringId() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getNameStringId() {
        return name;
    }

    public int getPriority() {
        return priority;
    }
}
