/*
 * Builds the alert models for the buy-amount screen. Each model has a header, a message and one or
 * two buttons, and their text comes from string resources filled with a formatted amount. Alerts
 * with a use-amount button pass the raw Float back to the caller's listener, not the formatted
 * text. Every cancel and OK button here has an empty click handler. The class keeps no state
 * between calls beyond its two injected dependencies, so the methods can be called in any order.
 */
package com.velvomex.features.invest.buy.ui.factory

import android.content.res.Resources
import com.velvomex.base.resources.StringResources
import com.velvomex.features.invest.buy.BuyStringResources
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.viewmodel.ButtonModel
import com.velvomex.uicore.viewmodel.TextSource
import com.velvomex.utils.MoneyUtils
import com.velvomex.utils.NumberFormatter

/**
 * Every string is looked up through resources. Only makeMinDepositAmountAlert uses moneyUtils; the
 * other methods use NumberFormatter.
 */
class BuyAmountAlertModelFactory(
    private val moneyUtils: MoneyUtils,
    private val resources: Resources
) {
    /**
     * The same formatted amount fills both the header and the message. The only button is OK with
     * an empty handler, so this alert offers no amount for the user to accept.
     */
    fun makeAboveMaxDailyDepositAlert(amount: Float): AlertModel {
        val formattedAmount = NumberFormatter.format(amount)

        return AlertModel(
            header = TextSource.LiteralText(resources.getString(BuyStringResources.overflowAlertTitle, formattedAmount)),
            message = TextSource.LiteralText(resources.getString(BuyStringResources.aboveMaxDailyDepositMessage, formattedAmount)),
            primaryButton = ButtonModel(
                text = TextSource.LiteralText(resources.getString(StringResources.okButton)),
                onClick = {}
            )
        )
    }

    /**
     * Offers remaining in place of the entered amount. The primary button calls okListener with
     * remaining, and the secondary button cancels with an empty handler.
     */
    fun makeIraOverflowAlert(
        remaining: Float,
        okListener: (Float) -> Unit
    ): AlertModel {
        // Formatted once and reused in the header, the message and the button label, so all three
        // show the same text.
        val formattedFromAmount = NumberFormatter.format(remaining)
        return AlertModel(
            header = TextSource.LiteralText(resources.getString(BuyStringResources.overflowAlertTitle, formattedFromAmount)),
            message = TextSource.LiteralText(
                resources.getString(
                    BuyStringResources.iraOverflowMessage,
                    formattedFromAmount
                )
            ),
            primaryButton = ButtonModel(
                text = TextSource.LiteralText(
                    resources.getString(
                        BuyStringResources.useAmountButton,
                        formattedFromAmount
                    )
                ),
                onClick = { okListener(remaining) }
            ),
            secondaryButton = ButtonModel(
                text = TextSource.LiteralText(resources.getString(StringResources.cancelButton)),
                onClick = {}
            )
        )
    }

    /**
     * Has the same shape as makeIraOverflowAlert, but uses a different message resource and offers
     * availableStashCash as the amount.
     */
    fun makeIraOverflowForCashAlert(
        availableStashCash: Float,
        okListener: (Float) -> Unit
    ): AlertModel {
        val formattedFromAmount = NumberFormatter.format(availableStashCash)
        return AlertModel(
            header = TextSource.LiteralText(resources.getString(BuyStringResources.overflowAlertTitle, formattedFromAmount)),
            message = TextSource.LiteralText(
                resources.getString(
                    BuyStringResources.iraOverflowForCashMessage,
                    formattedFromAmount
                )
            ),
            primaryButton = ButtonModel(
                text = TextSource.LiteralText(
                    resources.getString(
                        BuyStringResources.useAmountButton,
                        formattedFromAmount
                    )
                ),
                onClick = { okListener(availableStashCash) }
            ),
            secondaryButton = ButtonModel(
                text = TextSource.LiteralText(resources.getString(StringResources.cancelButton)),
                onClick = {}
            )
        )
    }

    /**
     * The title, the message and the button label all take the formatted minimum. Choosing the
     * primary button hands the unformatted minTransferValue to okListener.
     */
    fun makeMinInitialContributiontAlert(
        minTransferValue: Float,
        okListener: (Float) -> Unit
    ): AlertModel {
        val formattedAmount = NumberFormatter.format(minTransferValue)
        return AlertModel(
            header = TextSource.LiteralText(resources.getString(BuyStringResources.minInitialContributionTitle, formattedAmount)),
            message = TextSource.LiteralText(resources.getString(BuyStringResources.minInitialContributionMessage, formattedAmount)),
            primaryButton = ButtonModel(
                text = TextSource.LiteralText(
                    resources.getString(
                        BuyStringResources.useAmountButton,
                        formattedAmount
                    )
                ),
                onClick = { okListener(minTransferValue) }
            ),
            secondaryButton = ButtonModel(
                text = TextSource.LiteralText(resources.getString(StringResources.cancelButton)),
                onClick = {}
            )
        )
    }

    /**
     * Unlike the other alerts, the header here takes no amount argument; only the message shows
     * it.
     */
    fun makeMinDepositAmountAlert(amount: Float): AlertModel {
        // Formatted through moneyUtils rather than NumberFormatter, so this amount can look
        // different from the amounts in the other alerts.
        val formattedAmount = moneyUtils.format(amount)
        return AlertModel(
            header = TextSource.LiteralText(resources.getString(BuyStringResources.minDepositAmountTitle)),
            message = TextSource.LiteralText(
                resources.getString(
                    BuyStringResources.minDepositAmountMessage,
                    formattedAmount
                )
            ),
            primaryButton = ButtonModel(
                text = TextSource.LiteralText(resources.getString(StringResources.okButton)),
                onClick = {}
            )
        )
    }
}
