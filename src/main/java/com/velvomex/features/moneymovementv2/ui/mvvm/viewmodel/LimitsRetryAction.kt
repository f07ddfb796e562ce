/*
 * Callback that asks the view model to fetch the transfer confirmation and limits again.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

internal class LimitsRetryAction(
    private val viewModel: MoneyMovementViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.getTransferConfirmationAndLimits()
    }
}
