/*
 * Sends bank link analytics by asking BankLinkEventFactory for one event and passing it straight
 * to MixpanelLogger.trackAnalyticsEvent, with any origin string forwarded unchanged.
 * logDataSharingTip takes no origin, so its event carries none.
 */
package com.velvomex.features.banklink.entry.analytics

import com.velvomex.mixpanel.MixpanelLogger

class BankLinkEventLogger(
    private val mixpanelLogger: MixpanelLogger,
    private val bankLinkEventFactory: BankLinkEventFactory,
) {

    fun logChosePlaid(origin: String) {
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.chosePlaidEvent(origin))
    }

    fun logChoseMicros(origin: String) {
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.choseMicrosEvent(origin))
    }

    fun logTappedDataSharingTip(origin: String) {
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.tappedDataSharingTipEvent(origin))
    }
    fun logDataSharingTip() {
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.dataSharingTipEvent())
    }

}
