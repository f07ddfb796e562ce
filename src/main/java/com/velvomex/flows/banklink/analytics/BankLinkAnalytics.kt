/*
 * Sends one "BankLink" analytics event recording that the Micro Info screen was shown and the
 * origin it was reached from.
 */
package com.velvomex.flows.banklink.analytics

import com.velvomex.mixpanel.MixpanelLogger

class BankLinkAnalytics {

    lateinit var mixpanelLogger: MixpanelLogger

    fun logMicroInfoScreen(origin: String) {
        mixpanelLogger.trackWithProperties(
            "BankLink",
            mapOf(
                "ScreenName" to "Micro Info",
                "Origin" to origin
            )
        )
    }
}
