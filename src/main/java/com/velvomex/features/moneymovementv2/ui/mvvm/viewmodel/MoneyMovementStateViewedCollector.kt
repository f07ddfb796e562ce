/*
 * Logs the state-viewed event through the view model whenever the held StateFlow currently holds a
 * non-null amount-entry error. It reads the StateFlow's value at call time and emits nothing to
 * the collector.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState.AmountEntryError
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class MoneyMovementStateViewedCollector {

    private val flow: StateFlow<AmountEntryError?>

    private val viewModel: MoneyMovementViewModel

    constructor(flow: StateFlow<AmountEntryError?>, viewModel: MoneyMovementViewModel) {
        this.flow = flow
        this.viewModel = viewModel
    }

    suspend operator fun invoke(collector: FlowCollector<AmountEntryError?>) {
        if (flow.value != null) {
            viewModel.logStateViewed()
        }
    }
}
