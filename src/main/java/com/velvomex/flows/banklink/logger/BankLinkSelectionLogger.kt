/*
 * Reports account selection screen events to Mixpanel, each built by the injected event factory.
 * Each method sends exactly one event, and only the selection change event carries data.
 */
package com.velvomex.flows.banklink.logger

import com.velvomex.features.banklink.repo.model.AutoTransaction
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory

class BankLinkSelectionLogger(
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: BankLinkEventFactory,
) {
    fun logAccountSelectionChanged(
        selectedAccounts: List<AutoTransaction>,
        deselectedAccounts: List<AutoTransaction>,
    ) {
        // Only each account's type name is sent, so two accounts of the same type show up as
        // duplicate names; empty lists send empty name lists.
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildAutoTransactionConfirmEvent(
                selected = selectedAccounts.map {
                    it.accountType.name
                },
                deselected = deselectedAccounts.map {
                    it.accountType.name
                }
            )
        )
    }

    /**
     * The shown event is built by buildAutoTransactionErrorCtaEvent.
     */
    fun logAccountSelectionShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAutoTransactionErrorCtaEvent())
    }

    /**
     * The confirmed event is built by buildAutoTransactionErrorScreenEvent.
     */
    fun logAccountSelectionConfirmed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAutoTransactionErrorScreenEvent())
    }

    /**
     * The canceled event is built by buildAutoTransactionScreenEvent.
     */
    fun logAccountSelectionCanceled() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildAutoTransactionScreenEvent())
    }
}
