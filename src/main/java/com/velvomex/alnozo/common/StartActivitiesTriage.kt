/*
 * Starts a batch of activity intents, first logging one analytics event about the deep link and
 * intents when the device's triage checks pass. The public method chooses between a plain
 * pass-through and the logged path. The describe method turns each intent into text, and logEvent
 * builds the event and sends it.
 */
package com.velvomex.alnozo.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velvomex.analytics.api.datadog.builders.event
import com.velvomex.analytics.api.mixpanel.model.MixpanelEventProperty
import com.velvomex.analytics.factory.DatadogLogger as AnalyticsLogger
import com.velvomex.internal.models.StashAccount2 as Account
import com.velvomex.utils.DeviceInfo

/**
 * Wrapper around [Context.startActivities] that, when enabled on the device, logs the deep link,
 * its path segments, the account, the origin and the launched intents before starting them.
 */
class StartActivitiesTriage(
    private val deviceInfo: DeviceInfo,
    private val logger: AnalyticsLogger
) {
    /**
     * Builds a single event under the StartActivities key from all given property pairs and hands
     * it to the logger.
     */
    private fun logEvent(vararg pair: Pair<Properties, Any>) {
        val event = event(Key.StartActivities) { properties(*pair) }
        logger.log(event)
    }

    /**
     * Renders the intent URI plus each extra's key and value, with null values shown as the text
     * null.
     */
    private fun describe(intent: Intent): String? = try {
        "[intent: ${intent.toUri(0)}, extras: ${
            intent.extras?.keySet()?.map { it to (intent.extras?.get(it) ?: "null") }
        }]"
    } catch (ex: Exception) {
        // If rendering throws, falls back to the data string, which may itself be null.
        intent.dataString
    }

    fun startActivities(
        context: Context,
        deeplink: Uri,
        pathSegments: List<String>,
        account: Account?,
        origin: String?,
        intents: Array<Intent>
    ) {
        // Logging needs both checks to pass; otherwise the intents start unchanged and no event is
        // sent.
        if (!deviceInfo.isTriageSupported() || !deviceInfo.isTriageEnabled()) {
            context.startActivities(intents)
            return
        }

        // A null account or origin is logged as the text null, and an undescribable intent becomes
        // an empty entry.
        logEvent(
            Properties.IntentCount to intents.size,
            Properties.DeeplinkUri to "$deeplink",
            Properties.PathSegments to pathSegments.joinToString(),
            Properties.AccountId to "${account?.id}",
            Properties.Origin to "$origin",
            Properties.IntentString to intents.joinToString { describe(it) ?: "" }
        )

        // A single intent goes to startActivity; any other count, including zero, goes to
        // startActivities as an array.
        if (intents.size == 1) context.startActivity(intents.first())
        else context.startActivities(intents)
    }

    private companion object {
        enum class Key : MixpanelEventProperty {
            StartActivities;

        }

        enum class Properties : MixpanelEventProperty {
            IntentCount, DeeplinkUri, PathSegments, AccountId, Origin, IntentString;

        }
    }
}
