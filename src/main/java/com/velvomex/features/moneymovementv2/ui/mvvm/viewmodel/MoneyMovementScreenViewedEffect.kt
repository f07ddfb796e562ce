/*
 * Performs the same once-only screen-viewed logging as the collector variant, but is invoked with
 * a MoneyMovementUiState, which it ignores; whether logging happens depends only on the
 * AtomicBoolean.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementUiState
import java.util.concurrent.atomic.AtomicBoolean

class MoneyMovementScreenViewedEffect {

    private val loggedScreenViewed: AtomicBoolean

    private val viewModel: MoneyMovementViewModel

    constructor(loggedScreenViewed: AtomicBoolean, viewModel: MoneyMovementViewModel) {
        this.loggedScreenViewed = loggedScreenViewed
        this.viewModel = viewModel
    }

    suspend operator fun invoke(state: MoneyMovementUiState) {
        if (!loggedScreenViewed.get()) {
            viewModel.logScreenViewed()
            loggedScreenViewed.set(true)
        }
    }
}
