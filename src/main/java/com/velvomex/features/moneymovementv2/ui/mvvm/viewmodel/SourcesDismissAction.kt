/*
 * Callback that dismisses the view model's bottom sheet when invoked.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

internal class SourcesDismissAction(
    private val viewModel: MoneyMovementViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissBottomSheet()
    }
}
