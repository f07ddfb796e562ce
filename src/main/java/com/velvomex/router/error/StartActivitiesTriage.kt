/*
 * Launches a deeplink's intents, and when notifications are enabled on first launch it first logs
 * a diagnostic event. In that case the event carries each intent described with its extras, and a
 * lone intent goes through startActivity.
 */
package com.velvomex.router.error

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.analytics.api.datadog.builders.buildEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.internal.models.StashAccountId
import com.velvomex.utils.AppSettings

class StartActivitiesTriage(
    private val deviceInfo: AppSettings,
    private val logger: DatadogLogger,
) {
    private companion object {
        enum class Key : MixpanelIdentity {
            StartActivities,
            ;

        }

        enum class Properties : MixpanelIdentity {
            IntentCount,
            DeeplinkUri,
            PathSegments,
            AccountId,
            Origin,
            IntentString,
            ;

        }
    }

    /**
     * Builds one StartActivities event from the pairs and sends it through the logger's exception
     * call.
     */
    private fun logEvent(vararg properties: Pair<Properties, Any?>) {
        val event = buildEvent(Key.StartActivities) { addProperties(*properties) }
        logger.logException(event)
    }

    private fun describeIntent(intent: Intent): String? =
        try {
            // Null extra values print as "null". Any failure here falls back to the data string,
            // which may be null.
            val entries = intent.extras?.keySet()?.map { key -> key to (intent.extras?.get(key) ?: "null") }
            "[intent: ${intent.toUri(0)}, extras: $entries]"
        } catch (e: Exception) {
            intent.dataString
        }

    fun startActivities(
        context: Context,
        deeplink: Uri,
        pathSegments: List<String>,
        accountId: StashAccountId?,
        origin: String?,
        intents: Array<Intent>,
    ) {
        if (deviceInfo.isNotificationsEnabled && deviceInfo.isFirstLaunch) {
            // A null account or origin is logged as the text "null". An intent whose description
            // is null adds an empty string.
            logEvent(
                Properties.IntentCount to intents.size,
                Properties.DeeplinkUri to deeplink.toString(),
                Properties.PathSegments to pathSegments.joinToString(),
                Properties.AccountId to accountId?.uuid.toString(),
                Properties.Origin to origin.toString(),
                Properties.IntentString to intents.joinToString { describeIntent(it) ?: "" },
            )

            // A single intent is started directly with startActivity
            if (intents.size == 1) {
                context.startActivity(intents.first())
            } else {
                context.startActivities(intents)
            }
        } else {
            // Outside that case the array is always launched as one batch, even when it holds a
            // single intent.
            context.startActivities(intents)
        }
    }
}
