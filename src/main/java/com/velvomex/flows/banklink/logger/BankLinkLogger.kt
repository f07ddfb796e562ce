/*
 * Sends the link flow's start and completion analytics events through the Mixpanel logger.
 */
package com.velvomex.flows.banklink.logger

import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory

class BankLinkLogger(private val mixpanelLogger: MixpanelLogger) {
    /**
     * Each logger creates and keeps its own event factory.
     */
    private val eventFactory = BankLinkEventFactory()

    /**
     * Sends the event from buildPlaidPolicyTapEvent when the flow starts.
     */
    fun logLinkFlowStarted() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildPlaidPolicyTapEvent())
    }

    /**
     * Sends the event from buildStashPolicyTapEvent when the flow completes.
     */
    fun logLinkFlowCompleted() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildStashPolicyTapEvent())
    }
}
