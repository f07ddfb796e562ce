package com.velvomex.flows.addmoney.ui.mvp.factory

import arrow.core.left
import com.velvomex.flows.addmoney.AddMoneyResources
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyFlowCompleteListener
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyFlowContract.FailureReason
import com.velvomex.uicore.alert.AlertModel
import com.velvomex.uicore.alert.AlertModelFactory

/**
 * [AddMoneyFlowAlertModelFactory] provides the models for the alerts that can be
 * displayed within the add money flow.
 *
 * Supports 3 alerts: an alert on a failed bank link, a generic error alert, and an alert
 * for an invalid Stash bank account.
 */
internal class AddMoneyFlowAlertModelFactory(
    private val alertModelFactory: AlertModelFactory,
    private val completeListener: AddMoneyFlowCompleteListener
) {

    /**
     * Creates the alert that is used when the user experiences a problem in the bank linking
     * process. The negative action reports a failed bank link.
     *
     * @param positiveListener The listener to connect to the primary action button.
     * @return An [AlertModel] to be used by the view.
     */
    fun makeBankLinkAlertModel(
        positiveListener: () -> Unit
    ): AlertModel =
        alertModelFactory.makeAlertWithDefaults(
            title = AddMoneyResources.title_bank_link_alert,
            body = AddMoneyResources.body_bank_link_alert,
            negativeActionString = AddMoneyResources.action_text_negative_bank_link_alert,
            positiveListener = positiveListener,
            negativeListener = {
                completeListener.onDestinationsComplete(FailureReason.FAILED_BANK_LINK.left())
            }
        )

    /**
     * Creates an error alert for the given [errors].
     *
     * @param errors The errors to display information about to the user.
     * @param okListener The listener to connect to the ok button, if any.
     * @return An [AlertModel] to be used by the view.
     */
    fun makeErrorsAlertModel(errors: List<ApiErrorModel>, okListener: (() -> Unit)?): AlertModel =
        alertModelFactory.makeErrorWithOk(errors, okListener)

    /**
     * Creates the alert that is used when the selected Stash bank account is invalid.
     * Its action reports a failed bank link.
     *
     * @return An [AlertModel] to be used by the view.
     */
    fun makeStashBankInvalidAlertModel(): AlertModel =
        alertModelFactory.makePositiveAlert(
            title = AddMoneyResources.title_stash_bank_alert,
            body = AddMoneyResources.body_stash_bank_alert,
            actionString = AddMoneyResources.action_text_positive_stash_bank_alert,
            positiveListener = {
                completeListener.onDestinationsComplete(FailureReason.FAILED_BANK_LINK.left())
            }
        )
}
