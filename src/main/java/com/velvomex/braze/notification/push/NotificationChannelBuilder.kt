/*
 * Mutable builder for an Android NotificationChannel. The setters resolve string resources and
 * store the values, and build creates the channel from whatever is stored at that moment.
 */
package com.velvomex.braze.notification.push

import android.app.NotificationChannel
import android.content.res.Resources
import androidx.annotation.StringRes
import javax.inject.Inject

class NotificationChannelBuilder
@Inject
constructor(private val resources: Resources) {

    private var channelId: String? = null

    private var channelName: String? = null

    private var channelDescription: String? = null

    // Stays 0, which equals NotificationManager.IMPORTANCE_NONE, unless setImportance is called
    // before build.
    private var importance: Int = 0

    // Each setter returns this same instance, and values persist between builds, so a reused
    // builder carries earlier settings into the next channel.
    fun build(): NotificationChannel = run {
        NotificationChannel(channelId, channelName, importance).apply {
            description = channelDescription
        }
    }

    fun setDescription(@StringRes stringId: Int): NotificationChannelBuilder = apply {
        this.channelDescription = resources.getString(stringId)
    }

    fun setId(id: String): NotificationChannelBuilder = apply {
        this.channelId = id
    }

    fun setName(@StringRes stringId: Int): NotificationChannelBuilder = apply {
        this.channelName = resources.getString(stringId)
    }

    fun setImportance(importance: Int): NotificationChannelBuilder = apply {
        this.importance = importance
    }
}
