/*
 * Sends sell outcome reports to Datadog through the injected DatadogLogger. Each report is an
 * event built from one of the two Keys.Event entries with an empty builder block, so no properties
 * are attached.
 */
package com.velvomex.features.invest.sell.analytics

import com.velvomex.analytics.api.datadog.builders.event
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.factory.DatadogLogger

class SellHealthLogger(
    private val datadogEventLogger: DatadogLogger,
) {

    fun reportSellFailure() {
        datadogEventLogger.logException(
            event(Keys.Event.InvestmentSellFailure) { },
        )
    }

    /**
     * Goes through logException just as the failure report does, with only the event key telling
     * the two apart.
     */
    fun reportSellSuccess() {
        datadogEventLogger.logException(
            event(Keys.Event.InvestmentSellSuccess) { },
        )
    }

    /**
     * Datadog keys and enumeration for sell event logging.
     */
    companion object Keys {

        /**
         * Enum for logging event keys.
         */
        enum class Event : MixpanelIdentity {
            InvestmentSellSuccess {
            },
            InvestmentSellFailure {
            },
        }
    }
}
