/*
 * Callback that re-runs the view model's transfer confirmation fetch when invoked.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

internal class FetchConfirmationRetryAction(
    private val viewModel: MoneyMovementViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.fetchTransferConfirmation()
    }
}
