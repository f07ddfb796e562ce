/*
 * Builds the alert models for failures in the add-money flow. The confirm alert runs the caller's
 * positive action. Its negative button and the retry alert's single button both report
 * FAILED_BANK_LINK to AddMoneyResultView as a Left value, so the flow ends as a failure. The
 * errors alert passes straight through to AlertModelFactory.
 */
package com.velvomex.flows.addmoney.ui.mvp.factory

import arrow.core.left
import com.velvomex.flows.addmoney.AddMoneyStringRes
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyFlowContract
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyResultView
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.repo.shared.error.ErrorDetail

class AddMoneyFailureAlertFactory(
    private val alertModelFactory: AlertModelFactory,
    private val completeListener: AddMoneyResultView
) {

    fun createPositiveAlert(
        positiveListener: () -> Unit
    ): AlertModel {
        return alertModelFactory.confirmAlert(
            title = AddMoneyStringRes.confirmAlertTitle,
            message = AddMoneyStringRes.confirmAlertMessage,
            positive = AddMoneyStringRes.confirmAlertPositive,
            positiveListener = positiveListener,
            negativeListener = this::notifyBankLinkFailed
        )
    }

    /**
     * Arrow's left() wraps the reason in Either.Left, which marks the result as a failure rather
     * than a success value.
     */
    private fun notifyBankLinkFailed() {
        completeListener.onResult(AddMoneyFlowContract.FailureReason.FAILED_BANK_LINK.left())
    }

    /**
     * Both the error list and the nullable OK listener are passed through unchanged to
     * AlertModelFactory.
     */
    fun createErrorsAlert(errors: List<ErrorDetail>, okClicked: (() -> Unit)?): AlertModel {
        return alertModelFactory.errorsAlert(errors, okClicked)
    }

    /**
     * The only button on this alert ends the flow as a failed bank link. The alert itself offers
     * no way to try again.
     */
    fun createRetryAlert(): AlertModel {
        return alertModelFactory.resourceOkAlert(
            title = AddMoneyStringRes.retryAlertTitle,
            message = AddMoneyStringRes.retryAlertMessage,
            buttonText = AddMoneyStringRes.retryAlertPositive,
            okListener = this::notifyBankLinkFailedFromAlert
        )
    }

    private fun notifyBankLinkFailedFromAlert() {
        completeListener.onResult(AddMoneyFlowContract.FailureReason.FAILED_BANK_LINK.left())
    }
}
