/*
 * Logs state-viewed when the held StateFlow's current value is non-null. It judges by that value
 * rather than by the amountEntryError argument, so a null argument still logs if the StateFlow
 * holds an error.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState.AmountEntryError
import kotlinx.coroutines.flow.StateFlow

class MoneyMovementStateViewedEffect {

    private val flow: StateFlow<AmountEntryError?>

    private val viewModel: MoneyMovementViewModel

    constructor(flow: StateFlow<AmountEntryError?>, viewModel: MoneyMovementViewModel) {
        this.flow = flow
        this.viewModel = viewModel
    }

    suspend operator fun invoke(amountEntryError: AmountEntryError?) {
        if (flow.value != null) {
            viewModel.logStateViewed()
        }
    }
}
