package com.velvomex.launchdarkly

import android.util.Log
import com.launchdarkly.sdk.EvaluationDetail
import com.launchdarkly.sdk.EvaluationReason
import com.velvomex.analytics.api.ValueStore
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.internal.models.User
import com.velvomex.internal.models.UserId
import com.velvomex.launchdarkly.analytics.FeatureFlagTracker
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's feature-flag store (App's launchDarklySdk, SessionMonitor's and Segment's experiment
 * runner). Values are held in memory per key; until a value arrives for a key, every read answers
 * the caller's default, as the flag service does when it cannot be reached. Each read is tracked.
 */
class LaunchDarklyManager(
    private val client: FeatureFlagClient,
    datadogEventLogger: DatadogLogger,
) : FeatureFlagRefresher, ValueStore {

    private val tracker = FeatureFlagTracker(datadogEventLogger)
    private val values = ConcurrentHashMap<String, String>()
    private var userId: String? = client.userId

    override fun refresh() {
        if (client.verboseLogging) Log.i(TAG, "refresh for user ${userId.orEmpty()}")
    }

    override fun getString(key: String, defaultValue: String): String {
        val value = values[key]
        val detail = if (value == null) {
            EvaluationDetail.fromValue(defaultValue, EvaluationDetail.NO_VARIATION, EvaluationReason.error(EvaluationReason.ErrorKind.CLIENT_NOT_READY))
        } else {
            EvaluationDetail.fromValue(value, EvaluationDetail.NO_VARIATION, EvaluationReason.off())
        }
        tracker.trackEvaluation(key, detail.value, detail)
        return detail.value
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        getString(key, defaultValue.toString()).toBooleanStrictOrNull() ?: defaultValue

    override fun onDataUpdated(userId: UserId) {
        this.userId = userId.toString()
        refresh()
    }

    override fun onDataRemoved(user: User) {
        userId = null
        values.clear()
    }

    private companion object {
        const val TAG = "LaunchDarkly"
    }
}
