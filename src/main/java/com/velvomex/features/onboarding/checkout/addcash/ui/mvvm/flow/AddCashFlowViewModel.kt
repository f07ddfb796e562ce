/*
 * Drives the add-cash checkout flow. It writes user input and completion data into a shared flow
 * model, then either navigates onward or emits a result to the flow's host. Submitting an amount
 * stores it before navigating. A completed status stores card status, transfer amount and order
 * guid, then performs two navigations.
 */
package com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.flow

import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.coremodels.model.Money
import com.velvomex.features.onboarding.checkout.addcash.model.AddCashFlowSharedModel
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.flow.destination.AddCashFlowDestinations
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashFlowResult
import com.velvomex.features.onboarding.checkout.addcash.ui.mvvm.model.AddCashStatus

class AddCashFlowViewModel(
    private val flowModel: AddCashFlowSharedModel,
    private val destinations: AddCashFlowDestinations,
) : FlowViewModel() {

    fun onAddCashCancelled() {
        navigate(destinations.addCashCancelled())
    }

    fun handleAddCashStatus(status: AddCashStatus) {
        when (status) {
            // Dismissed emits a result and does not navigate or change flowModel.
            AddCashStatus.Dismissed -> emitResult(AddCashFlowResult.Dismissed)

            is AddCashStatus.Completed -> {
                // All three fields are set before either navigation, so they already hold the new
                // values when the destinations are requested.
                flowModel.cardStatus = status.cardStatus
                flowModel.transferAmount = status.amount
                flowModel.orderGuid = status.orderGuid

                navigate(destinations.addCashStatus())

                // Follows the status navigation directly, so the two destinations are requested
                // back to back in this order.
                navigate(destinations.addCashCompleted())
            }
        }
    }

    fun onAddCashRetry() {
        emitResult(AddCashFlowResult.Retry)
    }

    fun submitAddCashAmount(amount: Money) {
        // Stored in amount, which is separate from transferAmount; only a completed status sets
        // transferAmount.
        flowModel.amount = amount
        navigate(destinations.addCashAmountSubmitted())
    }

    fun openAddCashConfirmation() {
        navigate(destinations.addCashConfirmation())
    }
}
