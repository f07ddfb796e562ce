/*
 * Turns each emitted add-payment-method result into a view-model call: success goes to
 * onAddPaymentMethodSuccess and failure to onAddPaymentMethodFailure.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.domain.model.AddPaymentMethodResult
import kotlinx.coroutines.flow.FlowCollector

internal class AddPaymentMethodResultCollector(
    private val viewModel: MoneyMovementViewModel,
) : FlowCollector<AddPaymentMethodResult> {
    override suspend fun emit(value: AddPaymentMethodResult) {
        // The when is used as a statement, so a value that matches neither branch causes no call
        // at all.
        when (value) {
            AddPaymentMethodResult.Success -> viewModel.onAddPaymentMethodSuccess()
            AddPaymentMethodResult.Failure -> viewModel.onAddPaymentMethodFailure()
        }
    }
}
