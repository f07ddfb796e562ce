/*
 * Declares the app's notification channels. Each pairs an id string with name and description
 * string resources and an importance level. NotificationChannelFactory turns them into Android
 * channels, in the order the entries are declared here.
 */
package com.velvomex.braze.notification.push

import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import com.velvomex.braze.R

/**
 * The factory uses each constant's name as the channel id, so renaming a constant changes the id
 * of the channel it creates.
 */
enum class NotificationChannels(
    val id: String,
    @StringRes val nameStringId: Int,
    @StringRes val descriptionStringId: Int,
    val priority: Int,
) {

    /**
     * The only entry at IMPORTANCE_HIGH; every other entry uses IMPORTANCE_DEFAULT.
     */
    ACCOUNT_UPDATES(
        id = "account_updates",
        nameStringId = R.string.notification_account_updates_name,
        descriptionStringId = R.string.notification_account_updates_description,
        priority = NotificationManagerCompat.IMPORTANCE_HIGH,
    ),
    FEATURE_UPDATES(
        id = "feature_updates",
        nameStringId = R.string.notification_feature_updates_name,
        descriptionStringId = R.string.notification_feature_updates_description,
        priority = NotificationManagerCompat.IMPORTANCE_DEFAULT,
    ),
    RECOMMENDATIONS(
        id = "recommendations",
        nameStringId = R.string.notification_recommendations_name,
        descriptionStringId = R.string.notification_recommendations_description,
        priority = NotificationManagerCompat.IMPORTANCE_DEFAULT,
    ),
    TIPS_GUIDANCE(
        id = "tips_guidance",
        nameStringId = R.string.notification_tips_guidance_name,
        descriptionStringId = R.string.notification_tips_guidance_description,
        priority = NotificationManagerCompat.IMPORTANCE_DEFAULT,
    ),
    NEWS_UPDATES(
        id = "news_updates",
        nameStringId = R.string.notification_news_updates_name,
        descriptionStringId = R.string.notification_news_updates_description,
        priority = NotificationManagerCompat.IMPORTANCE_DEFAULT,
    ),
    /**
     * The factory matches this entry's name resource to attach the custom notification sound.
     */
    STOCK_BACK_UPDATES(
        id = "stock_back_updates",
        nameStringId = R.string.notification_stock_back_name,
        descriptionStringId = R.string.notification_stock_back_description,
        priority = NotificationManagerCompat.IMPORTANCE_DEFAULT,
    ),
    ;

    companion object {
        /**
         * Backs createDefaultChannel, which builds RECOMMENDATIONS alone.
         */
        fun defaultChannel(): NotificationChannels = RECOMMENDATIONS
    }
}
