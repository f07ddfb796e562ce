/*
 * Drives a keypad screen for entering a custodial first-investment amount. Each key press, delete
 * or direct set changes the AmountInput, then passes its formatted text to the view. On start the
 * input is preset to the configured maximum daily deposit. onContinue checks the current amount
 * against the configured minimum transfer and maximum daily deposit; only an amount inside that
 * range goes to the first-investment flow and is logged. The view comes from attachView and sits
 * behind a DelegateHolder that onStop resets, so attachView must run before any call that touches
 * the view.
 */
package com.velvomex.features.custodian.registration.ui.mvp.presenter

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.AmountInput
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.mvp.contract.ErrorMessageView
import com.velvomex.features.custodian.registration.ui.mvp.flow.CustodianFirstInvestmentFlow
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.utils.MoneyFormatter2

class CustodianAmountPresenter(
    private val manifestManager: ManifestManager,
    private val amountBuilder: AmountInput,
    private val flow: CustodianFirstInvestmentFlow,
    private val mixpanelLogger: MixpanelLogger,
    private val resources: Resources,
    private val alertModelFactory: AlertModelFactory,
) : BasePresenter {

    private val lifecycle = DelegateHolder()
    var view: ErrorMessageView by LateInitProperty(lifecycle)

    override fun onStart() {
        // Starts from the highest allowed amount, before the user has typed anything.
        amountBuilder.setRoundedAmount(manifestManager.getConfiguration().maxDailyDeposit)
        view.showError(amountBuilder.getFormattedAmount())
    }

    override fun onStop() = lifecycle.reset()

    override fun onDestroy() {}

    fun attachView(view: ErrorMessageView) {
        this.view = view
    }

    fun setAmount(amount: Float) {
        amountBuilder.setAmountValue(amount)
        view.showError(amountBuilder.getFormattedAmount())
    }

    fun onContinue() {
        // Validates the value held by the input builder, not a value passed in. A rejected amount
        // leaves the screen unchanged, with no progress and no event.
        val amount = amountBuilder.amount
        if (validateAmount(amount)) {
            flow.updateProgress(amount)
            mixpanelLogger.trackEvent("CustodialEnterAmount")
        }
    }

    fun onDelete() {
        amountBuilder.deleteDigit()
        view.showError(amountBuilder.getFormattedAmount())
    }

    fun onNumberPressed(numberPressed: String) {
        amountBuilder.appendKey(numberPressed)
        view.showError(amountBuilder.getFormattedAmount())
    }

    // Shows an alert and returns false when the amount is outside the configured range.
    fun validateAmount(amount: Float): Boolean {
        val minAmount = manifestManager.getConfiguration().minTransferValue
        val maxAmount = manifestManager.getConfiguration().maxDailyDeposit

        return when {
            // Zero is checked first and rejected silently, with no alert, even when the minimum is
            // above zero.
            amount == 0F -> false
            amount < minAmount -> {
                val formattedAmount = MoneyFormatter2.formatAmount(minAmount)
                // Example: with a minimum of 5 and an entry of 3, the alert's action calls
                // setAmount(5), which updates the input and redraws the amount. The OK button does
                // nothing.
                view.showAlert(
                    alertModelFactory.optionalActionAlert(
                        resources.getString(CustodianStringIds.minAmountAlertTitle, formattedAmount),
                        resources.getString(CustodianStringIds.minAmountAlertMessage, formattedAmount),
                        resources.getString(CustodianStringIds.minAmountAlertAction, formattedAmount),
                        resources.getString(StringResources2.okLabel),
                        { setAmount(minAmount) },
                        {},
                    ),
                )
                false
            }

            // Both bounds are inclusive, because the checks use strict comparisons; an amount
            // equal to the minimum or maximum falls through to true.
            amount > maxAmount -> {
                val formattedAmount = MoneyFormatter2.formatAmount(maxAmount)
                // Only an OK alert is shown here; unlike the minimum case, the amount is not
                // corrected for the user.
                view.showAlert(
                    alertModelFactory.titledOkAlert(
                        resources.getString(CustodianStringIds.maxAmountAlertTitle, formattedAmount),
                        resources.getString(CustodianStringIds.maxAmountAlertMessage, formattedAmount),
                        {},
                    ),
                )
                false
            }

            else -> true
        }
    }
}
