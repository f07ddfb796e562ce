/*
 * Builds a property map for a confirmed transaction and sends it to Mixpanel as one "Transaction"
 * event, with the screen name fixed to "Confirmation"; trackTransaction is the same call without a
 * payment method.
 */
package com.velvomex.base.analytics

import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.utils.Validators

class TransactionAnalytics(private val mixpanelLogger: MixpanelLogger) {
    fun trackTransaction(origin: String?, type: String, invst: String?, amount: Float) {
        sendTransaction(origin, type, invst, null, amount)
    }

    fun sendTransaction(origin: String?, type: String, invst: String?, paymentMethod: String?, amount: Float) {
        val paramsMap: MutableMap<String, String?> = mutableMapOf()
        paramsMap["ScreenName"] = "Confirmation"
        paramsMap["Amount"] = amount.toString()
        paramsMap["Origin"] = origin
        paramsMap["Type"] = type

        // Investment and PaymentMethod are added only when Validators.isNotBlank passes, so the
        // key is left out rather than sent empty, while a null Origin is stored as a null value.
        if (Validators.isNotBlank(invst)) {
            paramsMap["Investment"] = invst
        }

        if (Validators.isNotBlank(paymentMethod)) {
            paramsMap["PaymentMethod"] = paymentMethod
        }

        mixpanelLogger.trackWithProperties("Transaction", paramsMap)
    }
}
