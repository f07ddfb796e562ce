/*
 * Builds the alerts shown when a sale is below the minimum amount, putting the
 * MoneyUtils-formatted amount into a localized message. One variant assembles an AlertModel
 * directly with a single dismiss button whose click handler is empty. The other hands plain
 * strings to AlertModelFactory with proceed and cancel buttons and a caller-supplied proceed
 * action.
 */
package com.velvomex.features.invest.sell.ui.factory

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.features.invest.sell.SellStrings
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.viewmodel.ButtonModel
import com.velvomex.uicore.viewmodel.TextSource
import com.velvomex.utils.MoneyUtils

/**
 * Factory which creates [AlertModel]s to be shown during the transaction sell flow.
 */
internal class TransactionSellAlertModelFactory(
    private val resources: Resources,
    private val moneyUtils: MoneyUtils,
    private val alertModelFactory: AlertModelFactory
) {

    /**
     * The title stays a resource reference to be resolved later, but the message is resolved here
     * because the formatted amount is passed as its format argument.
     */
    fun makeMinSaleAmountAlert(amount: Float): AlertModel =
        AlertModel(
            title = TextSource.ResourceText(SellStrings.min_sale_amount_alert_title),
            message = TextSource.LiteralText(
                resources.getString(
                    SellStrings.min_sale_amount_alert_message,
                    moneyUtils.format(amount)
                )
            ),
            positiveCta = ButtonModel(
                text = TextSource.ResourceText(StringResources.dismiss)
            ) { }
        )

    /**
     * Unlike makeMinSaleAmountAlert, the title and message are resolved to strings here, and only
     * the proceed button is given the caller's listener by this call.
     */
    fun makeMinSaleAmountAlertWithCta(
        amount: Float,
        onPositiveCtaClickListener: () -> Unit
    ): AlertModel {
        return alertModelFactory.makeAlertFromText(
            title = resources.getString(SellStrings.min_sale_amount_cta_alert_title),
            message = resources.getString(
                SellStrings.min_sale_amount_cta_alert_message,
                moneyUtils.format(amount)
            ),
            positiveCta = StringResources.proceed,
            negativeCta = StringResources.cancel,
            onPositiveCtaClickListener = onPositiveCtaClickListener
        )
    }
}
