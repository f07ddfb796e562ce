/*
 * Callback that logs a failed money movement on the view model when invoked.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

internal class TransferFailureAction(
    private val viewModel: MoneyMovementViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.logMoneyMovementFailed()
    }
}
