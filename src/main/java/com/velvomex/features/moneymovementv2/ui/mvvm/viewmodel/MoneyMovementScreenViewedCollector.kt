/*
 * Logs the screen-viewed event through the view model only while the AtomicBoolean is false, then
 * sets it to true; it emits nothing to the collector.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementUiState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector

class MoneyMovementScreenViewedCollector {

    private val loggedScreenViewed: AtomicBoolean

    private val viewModel: MoneyMovementViewModel

    constructor(loggedScreenViewed: AtomicBoolean, viewModel: MoneyMovementViewModel) {
        this.loggedScreenViewed = loggedScreenViewed
        this.viewModel = viewModel
    }

    suspend operator fun invoke(collector: FlowCollector<MoneyMovementUiState>) {
        if (!loggedScreenViewed.get()) {
            viewModel.logScreenViewed()
            // The flag is set after logging, so if logScreenViewed throws, it stays false and the
            // next call tries again.
            loggedScreenViewed.set(true)
        }
    }
}
