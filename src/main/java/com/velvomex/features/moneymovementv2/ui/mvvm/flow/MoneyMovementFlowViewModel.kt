/*
 * Coordinates the money movement flow. Each public method either builds a navigation action
 * through the destinations object or ends the flow with a dispatched action. Results returning
 * from the plastic card flow are caught in consumeResult and passed to the payment method
 * publisher as success or failure. The chosen origin is kept in the shared saved-state model and
 * is written just before the main screen is opened.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowStep
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.features.moneymovementv2.domain.model.AddPaymentMethodResult
import com.velvomex.features.moneymovementv2.model.MoneyMovementDestinationAction
import com.velvomex.features.moneymovementv2.model.MoneyMovementSourceAction
import com.velvomex.features.moneymovementv2.model.MoneyMovementV2Origin
import com.velvomex.features.moneymovementv2.ui.mvvm.flow.destination.MoneyMovementDestinations
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementOriginSavedState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferParcelable
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferResult
import com.velvomex.features.moneymovementv2.ui.mvvm.publisher.PaymentMethodResultPublisher
import com.velvomex.features.plastic.model.PlasticFlowStep
import com.velvomex.router.model.WebViewModel

/**
 * The Money Movement Flow View Model
 *
 * Handles business logic and delegates all long term data states such as [MoneyMovementV2Origin]
 *
 */

class MoneyMovementFlowViewModel(
    private val destinations: MoneyMovementDestinations,
    private val addPaymentMethodResultPublisher: PaymentMethodResultPublisher,
    private val flowModel: MoneyMovementOriginSavedState,
) : FlowViewModel() {

    /**
     * Plastic steps are always reported as consumed once published, so the base class never sees
     * them. Every other step falls through to the default handling.
     */
    override fun consumeResult(result: FlowStep): Boolean = when (result) {
        is PlasticFlowStep -> true.also { 
            publishPlasticResult(result)
        }
        else -> super.consumeResult(result)
    }

    private fun publishPlasticResult(result: PlasticFlowStep) {
        // Only an Accepted resolution counts as success. Any other plastic step, including other
        // resolutions, is published as Failure.
        val paymentResult = when (result) {
            is PlasticFlowStep.PlasticFlowResolution.Accepted -> AddPaymentMethodResult.Success
            else -> AddPaymentMethodResult.Failure
        }
        addPaymentMethodResultPublisher.publishResult(paymentResult)
    }

    /**
     * The flow ends here: Failure completes with the source action and Success with the
     * destination action.
     */
    fun handleSelectionResult(result: TransferResult) = completeFlow(
        when (result) {
            TransferResult.Failure -> MoneyMovementSourceAction.dispatch()
            TransferResult.Success -> MoneyMovementDestinationAction.dispatch()
        }
    )

    fun openAddPaymentMethod() {
        // With forPayment = false the destinations choose the ADD_CARD plastic config rather than
        // EDIT_CARD.
        navigate(destinations.createPlasticAction(forPayment = false))
    }

    fun openRouterFlow(model: WebViewModel) {
        navigate(destinations.createRouterAction(model))
    }

    fun showSuccess(successData: TransferParcelable) {
        navigate(destinations.createSuccessAction(successData))
    }

    fun openMoneyMovement(origin: MoneyMovementV2Origin?) {
        // Set before navigating. A null origin overwrites any earlier one.
        flowModel.origin = origin
        navigate(destinations.createMoneyMovementAction())
    }
}
