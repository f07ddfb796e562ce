/*
 * Leaves the UI state as it is for any amount-entry error, including null, so the error argument
 * never changes the result.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState.AmountEntryError
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementUiState

class MoneyMovementStateViewedMapper {

    // Passes the state through unchanged.
    suspend operator fun invoke(state: MoneyMovementUiState, amountEntryError: AmountEntryError?): MoneyMovementUiState {
        return state
    }
}
