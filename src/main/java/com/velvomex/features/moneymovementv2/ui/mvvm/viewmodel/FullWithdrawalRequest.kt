/*
 * Calls the repository's updateAutomation for the source and destination given at construction.
 * Each call reaches the repository again and returns its result unchanged.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.domain.model.Destination2
import com.velvomex.features.moneymovementv2.domain.model.Source2

internal class FullWithdrawalRequest(
    private val viewModel: MoneyMovementViewModel,
    private val source: Source2,
    private val destination: Destination2,
) {
    suspend operator fun invoke() =
        viewModel.repository.updateAutomation(source, destination)
}
