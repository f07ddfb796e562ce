/*
 * Sets up the Braze SDK and forwards custom events, user attributes, flushes and user changes to
 * it. initialize must run before the other calls: it creates notification channels, configures
 * Braze from BrazeConfiguration, and only when configure succeeds subscribes the push and session
 * subscribers and registers activity lifecycle callbacks. Every later call fetches
 * Braze.getInstance(context) again rather than holding an instance. When
 * isBrazeSegmentDestinationEnabled is true, no API key goes into the config and setAttribute,
 * flush, changeUser and onDataRemoved return early, while logCustomEvent still reaches the SDK.
 */
package com.velvomex.braze

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.models.outgoing.BrazeProperties
import com.velvomex.braze.notification.push.BrazePushEventSubscriber
import com.velvomex.braze.notification.push.BrazeSessionEventSubscriber
import com.velvomex.braze.notification.push.NotificationChannelFactory
import com.velvomex.datamanager.DataListener
import com.velvomex.features.splash.ui.activity.SplashActivity
import com.velvomex.internal.models.User
import com.velvomex.internal.models.UserId
import com.velvomex.pin.ui.activity.PinCreateConfirmActivity
import org.json.JSONObject

/**
 * Manages Braze functionalities.
 *
 * @property context The context to access resources and services.
 * @property configuration The configuration settings for Braze.
 * @property notificationEventSubscriber The subscriber for Braze push notification events.
 * @property sessionEventSubscriber The subscriber for Braze session events.
 * @property notificationChannelFactory The factory to create notification channel.
 * @property notificationManager The system notification manager.
 */
internal class BrazeManager(
    private val context: Context,
    private val configuration: BrazeConfiguration,
    private val notificationEventSubscriber: BrazePushEventSubscriber,
    private val sessionEventSubscriber: BrazeSessionEventSubscriber,
    private val notificationChannelFactory: NotificationChannelFactory,
    private var notificationManager: NotificationManager,
) : BrazeEventLogger, DataListener {
    /**
     * Build the Braze configuration.
     */
    private fun buildBrazeConfig(): BrazeConfig = with(BrazeConfig.Builder()) {
        // Turns on FCM registration with the sender id from the configuration and sets the minimum
        // interval between triggered actions to zero seconds.
        setIsFirebaseCloudMessagingRegistrationEnabled(true)
        setTriggerActionMinimumTimeIntervalSeconds(0)
        setFirebaseCloudMessagingSenderIdKey(configuration.brazeFcmSenderId)

        // Channel name and description are copied from the factory's default channel only when
        // isApiOrHigher26 is set; otherwise they are left unset on the builder.
        if (configuration.isApiOrHigher26) {
            val defaultNotificationChannel = notificationChannelFactory
                .createDefaultChannel()

            setDefaultNotificationChannelName(
                defaultNotificationChannel.name.toString()
            )
            setDefaultNotificationChannelDescription(
                defaultNotificationChannel.description
            )
        }

        // Both branches build the config; only the non-segment branch sets the API key first.
        return@with if (configuration.isBrazeSegmentDestinationEnabled) {
            build()
        } else {
            setApiKey(configuration.apiKey)
            build()
        }
    }

    /**
     * Creates the channels that will be used by the application.
     */
    private fun createNotificationChannels() {
        // Channels are registered only on API 26 or higher, and initialize runs this before
        // configuring Braze.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannelFactory.createAllChannels().forEach {
                notificationManager.createNotificationChannel(it)
            }
        }
    }

    override fun initialize() {
        createNotificationChannels()

        // When configure returns false, the subscriptions and lifecycle callbacks below are
        // skipped.
        if (!Braze.configure(context, buildBrazeConfig())) return

        // The context must be an Application or the cast throws; activities in
        // ignoredActivityClasses are passed to the lifecycle listener to be left out.
        with(Braze.getInstance(context)) {
            subscribeToPushNotificationEvents(notificationEventSubscriber)
            subscribeToSessionUpdates(sessionEventSubscriber)

            (context as Application).registerActivityLifecycleCallbacks(
                BrazeActivityLifecycleCallbackListener(ignoredActivityClasses)
            )
        }
    }

    /**
     * A non-null properties map is wrapped as a JSONObject inside BrazeProperties; null is passed
     * through as null.
     */
    override fun logCustomEvent(eventName: EventName, properties: EventProperties?) {
        Braze
            .getInstance(context)
            .logCustomEvent(
                eventName,
                properties?.let { BrazeProperties(JSONObject(it)) }
            )
    }

    /**
     * A null value is sent as an empty string; currentUser!! throws if the SDK has no current
     * user.
     */
    override fun setAttribute(name: String, value: String?) {
        if (configuration.isBrazeSegmentDestinationEnabled) return

        Braze
            .getInstance(context)
            .currentUser!!
            .setCustomUserAttribute(name, value ?: "")
    }

    /**
     * Returns an empty string in segment mode without touching the SDK.
     */
    fun getUserId(): String? =
        if (configuration.isBrazeSegmentDestinationEnabled) {
            ""
        } else {
            Braze
                .getInstance(context)
                .currentUser!!
                .userId
        }

    override fun flush() {
        if (configuration.isBrazeSegmentDestinationEnabled) return

        Braze
            .getInstance(context)
            .requestImmediateDataFlush()
    }

    override fun onDataUpdated(userId: UserId) {
        // Nothing to do on update.
    }

    fun changeUser(user: String) {
        if (configuration.isBrazeSegmentDestinationEnabled) return

        Braze
            .getInstance(context)
            .changeUser(user)
    }

    /**
     * The user is switched only when ids differ: a removed brazeId "a" with current id "b" calls
     * changeUser("a"), while matching ids make no call.
     */
    override fun onDataRemoved(user: User) {
        if (configuration.isBrazeSegmentDestinationEnabled) return

        val onDataRemovedId = user.brazeId.value

        if (onDataRemovedId != getUserId()) {
            changeUser(onDataRemovedId)
        }
    }

    companion object {
        /**
         * Handed to BrazeActivityLifecycleCallbackListener in initialize.
         */
        private val ignoredActivityClasses = setOf(
            SplashActivity::class.java,
            PinCreateConfirmActivity::class.java,
        )
    }
}
