/*
 * Builds the sale confirmation alert: a title, a message with the amount formatted as currency,
 * and primary and secondary buttons that use the shared CTA labels.
 */
package com.velvomex.features.invest.sell.ui.factory

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.invest.sell.SellStringIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.MoneyFormatter

internal class SellAlertModelFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyFormatter,
    private val alertModelFactory: AlertModelFactory,
) {
    fun createConfirmAlert(
        amount: Float,
        onPositiveCtaClickListener: () -> Unit,
    ): AlertModel {
        val title = resources.getString(SellStringIds.sellConfirmationAlertTitle)
        val body = resources.getString(SellStringIds.sellConfirmationAlertMessage, moneyUtils.formatCurrency(amount))
        // The caller's callback is attached only to the positive button; no listener is passed for
        // the negative one.
        return alertModelFactory.optionalActionAlert(
            title = title,
            message = body,
            positive = resources.getString(StringResources2.primaryCta),
            negative = resources.getString(StringResources2.secondaryCta),
            positiveListener = onPositiveCtaClickListener,
            negativeListener = null,
        )
    }
}
