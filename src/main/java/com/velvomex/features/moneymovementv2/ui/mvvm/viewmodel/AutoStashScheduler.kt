/*
 * Schedules a recurring automation through the view model's repository for an amount, source and
 * destination fixed at construction.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.domain.model.AvailableAutomation
import com.velvomex.internal.models.Money2

internal class AutoStashScheduler(
    private val viewModel: MoneyMovementViewModel,
    private val amount: Money2,
    private val availableAutomation: AvailableAutomation,
) {
    /**
     * Start date and frequency are read from the view model on each call rather than at
     * construction, so they reflect its state when scheduling happens. The repository's result is
     * returned as is.
     */
    suspend operator fun invoke() =
        viewModel.repository.scheduleAutomation(
            amount,
            availableAutomation.source,
            availableAutomation.destination,
            viewModel.getAutomationStartDate(),
            viewModel.getAutomationFrequencyType(),
        )
}
