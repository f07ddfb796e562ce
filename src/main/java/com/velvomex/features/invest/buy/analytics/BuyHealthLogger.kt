package com.velvomex.features.invest.buy.analytics

import com.velvomex.analytics.api.datadog.builders.buildEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.factory.DatadogLogger

/**
 * Logger for reporting health metrics during the buy flow.
 */
class BuyHealthLogger(
    private val datadogEventLogger: DatadogLogger,
) {
    /**
     * Logs a successful buy event.
     */
    fun logSuccess() {
        // The builder block is empty, so the event carries only its name and no extra attributes.
        val event = buildEvent(
            Keys.Event.InvestmentBuySuccess,
        ) { /*   NO-OP */ }
        // Success and failure both go through logException; only the event name distinguishes
        // them.
        datadogEventLogger.logException(event)
    }

    /**
     * Logs a failed buy event.
     */
    fun logFailure() {
        val event = buildEvent(
            Keys.Event.InvestmentBuyFailure,
        ) { /*   NO-OP */ }
        datadogEventLogger.logException(event)
    }

    /**
     * Event name keys used for health tracking.
     */
    companion object Keys {
        /**
         * Named constants for event types.
         */
        enum class Event : MixpanelIdentity {
            InvestmentBuySuccess,
            InvestmentBuyFailure,
        }
    }
}
