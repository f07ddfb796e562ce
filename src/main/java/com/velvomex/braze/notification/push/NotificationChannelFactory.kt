/*
 * Creates NotificationChannel objects from the NotificationChannels enum, taking a builder from
 * the injected provider for each channel. createDefaultChannel builds only the default entry.
 * createAllChannels builds every entry in declaration order and gives the stock-back channel a
 * custom sound.
 */
package com.velvomex.braze.notification.push

import android.app.NotificationChannel
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import com.velvomex.braze.R
import javax.inject.Inject
import javax.inject.Provider

class NotificationChannelFactory
@Inject
constructor(
    private val resources: Resources,
    private val builderProvider: Provider<NotificationChannelBuilder>
) {

    fun createDefaultChannel(): NotificationChannel {
        return NotificationChannels.defaultChannel().let { channel ->
            with(builderProvider.get()) {
                // The channel id is the enum constant's name, for example "RECOMMENDATIONS".
                setId(channel.name)
                    .setName(channel.nameStringId)
                    .setDescription(channel.descriptionStringId)
                    .setImportance(channel.priority)
                    .build()
            }
        }
    }

    fun createAllChannels(): ArrayList<NotificationChannel> {
        val notificationChannels = ArrayList<NotificationChannel>()
        NotificationChannels.entries.forEach {
            val channel = builderProvider.get()
                .setId(it.name)
                .setName(it.nameStringId)
                .setDescription(it.descriptionStringId)
                .setImportance(it.priority)
                .build()

            // The channel is matched by its resolved display name. The sound therefore attaches to
            // STOCK_BACK_UPDATES and to any other entry whose name resource yields the same text.
            if (channel.name == resources.getString(R.string.notification_stock_back_name)) {
                val sound =
                    "android.resource://com.velvomex.alnozo/raw/braze_notification_stock_back"
                val audioAttributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                // The sound and audio attributes must be set before the channel is registered with
                // the system, or they will not take effect.
                channel.setSound(Uri.parse(sound), audioAttributes)
            }

            notificationChannels.add(channel)
        }
        return notificationChannels
    }
}
