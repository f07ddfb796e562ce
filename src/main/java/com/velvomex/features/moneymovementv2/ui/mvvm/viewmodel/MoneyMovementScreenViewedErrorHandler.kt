/*
 * On any error, clears the screen-viewed flag, so a logger sharing this AtomicBoolean logs the
 * screen view again on its next call; nothing is emitted.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementUiState
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.FlowCollector

class MoneyMovementScreenViewedErrorHandler {

    private val loggedScreenViewed: AtomicBoolean

    constructor(loggedScreenViewed: AtomicBoolean) {
        this.loggedScreenViewed = loggedScreenViewed
    }

    suspend operator fun invoke(collector: FlowCollector<MoneyMovementUiState>, error: Throwable) {
        loggedScreenViewed.set(false)
    }
}
