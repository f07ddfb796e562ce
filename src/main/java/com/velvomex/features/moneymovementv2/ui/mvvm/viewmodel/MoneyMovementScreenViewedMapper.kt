/*
 * Merges two UI states; the second argument has no effect on the result.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementUiState

class MoneyMovementScreenViewedMapper {

    // Passes the first state through unchanged.
    suspend operator fun invoke(state: MoneyMovementUiState, other: MoneyMovementUiState): MoneyMovementUiState {
        return state
    }
}
