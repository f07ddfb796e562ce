package com.velvomex.analytics.logger

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvomex.mobile.shared.analytics.firebase.common.model.FirebaseEvent

/**
 * Logs analytics events to Firebase Analytics.
 *
 * The [FirebaseAnalytics] instance is created lazily on first use.
 *
 * @param context Context used to obtain the Firebase Analytics instance
 * @param debugEnabled Whether to enable debug logging of events
 */
class FirebaseAnalyticsLogger(
    private val context: Context,
    private var debugEnabled: Boolean
) {

    /**
     * Lazy, so constructing this class does not touch Firebase; the first logEvent or
     * appInstanceId read creates the instance.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

    companion object {
        private val TAG = FirebaseAnalyticsLogger::class.java.canonicalName
    }

    val appInstanceId: Task<String?>
        get() = firebaseAnalytics.appInstanceId

    fun logEvent(event: FirebaseEvent) {
        logEvent(event.name, event.properties)
    }

    /**
     * Logs an analytics event with optional properties.
     *
     * Converts the properties map to a Firebase Bundle; only String and Int
     * values are copied, other values are skipped.
     *
     * @param eventName The name of the event
     * @param properties Optional map of event properties
     */
    private fun logEvent(eventName: String, properties: Map<String, Any?>?) {
        // Null properties give a null Bundle, so the event carries no parameters; an empty map
        // gives an empty Bundle. A Long, Double, Boolean or null value is neither String nor Int
        // and is silently dropped.
        val bundle = properties?.let {
            val bundle = Bundle()
            it.forEach { entry ->
                when (val value = entry.value) {
                    is String -> bundle.putString(entry.key, value)
                    is Int -> bundle.putInt(entry.key, value)
                }
            }
            bundle
        }
        firebaseAnalytics.logEvent(eventName, bundle)

        if (debugEnabled) {
            // This prints the original map, so it can show values that were dropped from the
            // Bundle.
            Log.i(TAG, "[$eventName][properties: $properties]")
        }
    }

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }
}
