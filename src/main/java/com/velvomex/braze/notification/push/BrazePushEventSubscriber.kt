/*
 * Receives Braze push events and logs each one by type. When a notification is opened, it also
 * routes the notification's deep link. Links the app recognises go to AppRouter. Other URIs become
 * view intents started from the application context. A missing link still calls the router, with a
 * null URI.
 */
package com.velvomex.braze.notification.push

import android.content.Context
import android.net.Uri
import com.braze.enums.BrazePushEventType
import com.braze.events.BrazePushEvent
import com.braze.events.IEventSubscriber
import com.velvomex.braze.analytics.BrazeEventLogger
import com.velvomex.router.AppRouter
import com.velvomex.router.IntentRouter
import com.velvomex.router.deeplink.DeepLinkResolver
import com.velvomex.utils.IntentUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class BrazePushEventSubscriber
@Inject
constructor(
    @ApplicationContext
    private val context: Context,
    private val deepLinkUtils: DeepLinkResolver,
    private val router: AppRouter,
    private val intentFactory: IntentRouter,
    private val intentUtils: IntentUtils,
    private val brazeEventLogger: BrazeEventLogger
) : IEventSubscriber<BrazePushEvent> {

    /**
     * Attempts to launch the deep link.
     *
     * @param context The [Context] to use to open the deep link.
     * @param deeplink A string representing a deep link URL.
     */
    fun openDeeplink(context: Context, deeplink: String?) {
        // A null, empty or whitespace-only link, for example "  ", becomes null here and takes the
        // else branch below.
        val uri = if (deeplink.isNullOrBlank()) null else Uri.parse(deeplink)
        if (uri != null) {
            when {
                deepLinkUtils.isCustomSchemeLink(uri) ||
                    deepLinkUtils.isAppLink(uri) -> {
                    router.openLink(context, uri = uri)
                }
                else -> {
                    val uriIntent = intentFactory.resolveViewIntent(uri = uri)
                    // If no intent resolves for the URI, the tap opens nothing and no other
                    // handling runs.
                    if (uriIntent != null) {
                        intentUtils.prepareIntent(context, uriIntent)
                        context.startActivity(uriIntent)
                    }
                }
            }
        } else {
            // The router is still called, with a null URI, so a tap without a link is handed to it
            // rather than dropped.
            router.openLink(context, uri = null)
        }
    }

    override fun trigger(message: BrazePushEvent) {
        // Rendered once so every branch logs the same text.
        val payloadString = message.notificationPayload.toString()
        when (message.eventType) {
            BrazePushEventType.NOTIFICATION_RECEIVED -> {
                brazeEventLogger.logNotificationReceived(payloadString)
            }
            BrazePushEventType.NOTIFICATION_OPENED -> {
                // Opening happens before logging, so an exception thrown while opening leaves this
                // event unlogged.
                openDeeplink(context, message.notificationPayload.deeplink)
                brazeEventLogger.logNotificationOpened(payloadString)
            }
            BrazePushEventType.NOTIFICATION_DELETED -> {
                brazeEventLogger.logNotificationDeleted(payloadString)
            }
            else -> {
                brazeEventLogger.logNotificationActionUnknown(payloadString)
            }
        }
    }
}
