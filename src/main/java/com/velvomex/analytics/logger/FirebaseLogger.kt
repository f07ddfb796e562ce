/*
 * Forwards analytics events to Firebase Analytics, turning each property map into a Bundle. The
 * Firebase instance is fetched lazily from the given context on first use. The enabled flag only
 * controls the extra logcat line, and events are sent either way.
 */
package com.velvomex.analytics.logger

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.velvomex.mobile.shared.analytics.firebase.common.model.AnalyticsEvent

internal class FirebaseLogger(val context: Context, var enabled: Boolean) {

    private val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

    fun getAppInstanceId2(): Task<String?> {
        return firebaseAnalytics.appInstanceId
    }

    private fun sendEvent(name: String, properties: Map<String, Any?>?) {
        val params: Bundle? = properties?.let {
            val bundle = Bundle()

            // Only String and Int values are copied into the bundle, so other types and nulls are
            // dropped even though the log line prints the whole map.
            it.forEach { (key, value) ->
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                }
            }

            bundle
        }

        firebaseAnalytics.logEvent(name, params)

        if (enabled) {
            Log.i(TAG, "[" + name + "]" + "[properties: " + properties + "]")
        }
    }

    fun logEvent(event: AnalyticsEvent) {
        sendEvent(event.name, event.properties)
    }

    companion object {
        private val TAG: String = FirebaseLogger::class.java.canonicalName
    }
}
