package com.velvomex.launchdarkly.analytics

import com.launchdarkly.sdk.EvaluationDetail
import com.velvomex.analytics.api.datadog.DatadogLogger
import com.velvomex.analytics.api.datadog.ErrorSource
import com.velvomex.analytics.api.datadog.builders.DatadogEventBuilder
import com.velvomex.analytics.api.datadog.builders.DatadogEventBuilders

internal class FeatureFlagTracker(private val datadogEventLogger: DatadogLogger) {

    private companion object

    private fun DatadogEventBuilder.buildEvaluatedEvent(
        key: String,
        value: String,
        detail: EvaluationDetail<String>,
    ) {
        addProperties(
            "key" to key,
            "value" to value,
            "kind" to detail.reason.kind.name,
            "isDefaultValue" to detail.isDefaultValue,
        )
    }

    private fun DatadogEventBuilder.buildErrorEvent(
        key: String,
        value: String,
        detail: EvaluationDetail<String>,
    ) {
        // "exception" is null when the error reason carries no exception.
        addProperties(
            "key" to key,
            "value" to value,
            "isDefaultValue" to detail.isDefaultValue,
            "exception" to detail.reason.exception?.stackTraceToString()
        )
    }

    /**
     * Logs an event to Datadog representing that a specific feature has been evaluated, along with any errors
     * encountered during the evaluation process.
     *
     * @param key The key associated with the feature flag or variation being evaluated.
     * @param value The value of the feature flag or its variation.
     * @param detail The evaluation detail containing metadata about the evaluation, such as whether
     * the evaluation returned a default value or any encountered exceptions.
     */
    fun trackEvaluation(
        key: String,
        value: String,
        detail: EvaluationDetail<String>,
    ) {
        // Later lines read detail.reason without a null check, so an evaluation with no reason
        // logs nothing at all.
        if (detail.reason == null) return

        // Every evaluation that has a reason produces one "LDFlagEvaluated" event, including
        // evaluations that also failed.
        DatadogEventBuilders.buildNamedEvent("LDFlagEvaluated") {
            buildEvaluatedEvent(key, value, detail)
        }.also(datadogEventLogger::logException)

        // A failed evaluation also produces a second event named after its error kind, e.g.
        // "LD_FLAG_NOT_FOUND", logged as an error.
        if (detail.reason.errorKind != null) {
            DatadogEventBuilders.buildNamedEvent(
                "LD_${detail.reason.errorKind.name}"
            ) { buildErrorEvent(key, value, detail) }.also {
                datadogEventLogger.logError(
                    it,
                    ErrorSource.LOGGER
                )
            }
        }
    }

    /**
     * Sets a Datadog attribute.
     *
     * @param key The attribute key.
     * @param value The value associated with the attribute key.
     */
    fun trackValue(
        key: String,
        value: Any,
    ) {
        datadogEventLogger.setAttribute(key, value)
    }
}
