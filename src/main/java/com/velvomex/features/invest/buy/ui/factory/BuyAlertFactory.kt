/*
 * Builds the alert models for the buy flow, one builder per alert variant. Each builder formats
 * the amount once and passes that string as a format argument to the Android resource strings for
 * the title, the message and sometimes the button label. The three confirm builders differ only in
 * which string resources they use. Their positive button calls the caller's listener with the raw
 * Float, and their negative button does nothing. The builders share no mutable state, so each can
 * be called on its own and in any order.
 */
package com.velvomex.features.invest.buy.ui.factory

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.features.invest.buy.BuyStrings
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.viewmodel.Cta2
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyFormatter2
import javax.inject.Inject

class BuyAlertFactory
    /**
     * Constructor injection: the DI graph supplies Resources for string lookup and MoneyFormatter,
     * which only buildInfoAlert uses.
     */
    @Inject
    constructor(
        private val moneyUtils: MoneyFormatter,
        private val resources: Resources,
    ) {
        /**
         * Builds a single-button alert for the given amount.
         *
         * @param amount The investment amount displayed in the heading.
         */
        fun buildSingleButtonAlert(amount: Float): AlertModel {
            // The amount is formatted once so that the title and the message show the same text.
            val formattedAmount = MoneyFormatter2.formatAmount(amount)
            // This alert has only a positive button, and its click handler is empty, so no caller
            // code runs when it is tapped.
            return AlertModel(
                title = UiText.CharSequenceText(
                    text = resources.getString(BuyStrings.buyAlertTitle, formattedAmount),
                ),
                message = UiText.CharSequenceText(
                    text = resources.getString(BuyStrings.singleButtonAlertMessage, formattedAmount),
                ),
                positive = Cta2(
                    text = UiText.CharSequenceText(
                        text = resources.getString(StringResources2.alert_confirm),
                    ),
                    onClick = {},
                ),
            )
        }

        /**
         * Builds the first of the confirmation alerts.
         *
         * @param amount     The investment amount.
         * @param okListener Called with [amount] when the user taps the positive button.
         */
        fun buildFirstConfirmAlert(
            amount: Float,
            okListener: (amount: Float) -> Unit,
        ): AlertModel {
            // The formatted string feeds the title, the message and the positive button label,
            // while okListener gets the unformatted Float so that callers never parse display
            // text.
            val formattedAmount = MoneyFormatter2.formatAmount(amount)
            // The negative button has an empty handler, so the positive button is the only path
            // that reaches okListener.
            return AlertModel(
                title = UiText.CharSequenceText(
                    text = resources.getString(BuyStrings.buyAlertTitle, formattedAmount),
                ),
                message = UiText.CharSequenceText(
                    text = resources.getString(BuyStrings.firstConfirmAlertMessage, formattedAmount),
                ),
                positive = Cta2(
                    text = UiText.CharSequenceText(
                        text = resources.getString(BuyStrings.confirmAlertPositiveButton, formattedAmount),
                    ),
                    onClick = { okListener(amount) },
                ),
                negative = Cta2(
                    text = UiText.CharSequenceText(
                        text = resources.getString(StringResources2.alert_dismiss),
                    ),
                    onClick = {},
                ),
            )
        }

        /**
         * Builds the second confirmation alert.
         *
         * @param amount     The investment amount.
         * @param okListener Called with [amount] when the user taps the positive button.
         */
        fun buildSecondConfirmAlert(
            amount: Float,
            okListener: (amount: Float) -> Unit,
        ): AlertModel {
            // This builder has the same shape as buildFirstConfirmAlert. Only the message
            // resource, secondConfirmAlertMessage, differs, while the title and the button label
            // resources are shared.
            val formattedAmount = MoneyFormatter2.formatAmount(amount)
            // As in the first confirm alert, tapping the positive button passes the original
            // amount to okListener, and the dismiss button runs nothing.
            return AlertModel(
                title = UiText.CharSequenceText(
                    text = resources.getString(BuyStrings.buyAlertTitle, formattedAmount),
                ),
                message = UiText.CharSequenceText(
                    text = resources.getString(BuyStrings.secondConfirmAlertMessage, formattedAmount),
                ),
                positive = Cta2(
                    text = UiText.CharSequenceText(
                        text = resources.getString(BuyStrings.confirmAlertPositiveButton, formattedAmount),
                    ),
                    onClick = { okListener(amount) },
                ),
                negative = Cta2(
                    text = UiText.CharSequenceText(
                        text = resources.getString(StringResources2.alert_dismiss),
                    ),
                    onClick = {},
                ),
            )
        }

        /**
         * Builds a simple single-button informational alert.
         *
         * @param amount The amount formatted into the alert body.
         */
        fun buildInfoAlert(amount: Float): AlertModel {
            // This builder formats with the injected moneyUtils.formatCurrency rather than the
            // static MoneyFormatter2.formatAmount that the other builders use, so the amount text
            // here can differ from the amount in the confirm alerts.
            val formattedAmount = moneyUtils.formatCurrency(amount)
            // The title takes no format argument, so the amount appears only in the message. The
            // single positive button does nothing when tapped.
            return AlertModel(
                title = UiText.CharSequenceText(
                    text = resources.getString(BuyStrings.infoAlertTitle),
                ),
                message = UiText.CharSequenceText(
                    text = resources.getString(BuyStrings.infoAlertMessage, formattedAmount),
                ),
                positive = Cta2(
                    text = UiText.CharSequenceText(
                        text = resources.getString(StringResources2.alert_confirm),
                    ),
                    onClick = {},
                ),
            )
        }

        /**
         * Builds the third confirmation alert.
         *
         * @param amount     The investment amount.
         * @param okListener Called with [amount] when the user taps the positive button.
         */
        fun buildThirdConfirmAlert(
            amount: Float,
            okListener: (amount: Float) -> Unit,
        ): AlertModel {
            // This is the only confirm builder with its own title resource,
            // thirdConfirmAlertTitle, and that title still receives the formatted amount.
            val formattedAmount = MoneyFormatter2.formatAmount(amount)
            // As in the other confirm alerts, the positive button forwards the original amount to
            // okListener, and the dismiss button's handler is empty.
            return AlertModel(
                title = UiText.CharSequenceText(
                    text = resources.getString(BuyStrings.thirdConfirmAlertTitle, formattedAmount),
                ),
                message = UiText.CharSequenceText(
                    text = resources.getString(BuyStrings.thirdConfirmAlertMessage, formattedAmount),
                ),
                positive = Cta2(
                    text = UiText.CharSequenceText(
                        text = resources.getString(BuyStrings.confirmAlertPositiveButton, formattedAmount),
                    ),
                    onClick = { okListener(amount) },
                ),
                negative = Cta2(
                    text = UiText.CharSequenceText(
                        text = resources.getString(StringResources2.alert_dismiss),
                    ),
                    onClick = {},
                ),
            )
        }
    }
