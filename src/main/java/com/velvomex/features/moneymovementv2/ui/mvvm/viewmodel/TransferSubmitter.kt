/*
 * Submits a transfer of the stored amount from the source to the destination through the view
 * model's repository.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import com.velvomex.features.moneymovementv2.domain.model.Destination2
import com.velvomex.features.moneymovementv2.domain.model.Source2
import com.velvomex.internal.models.Money2

internal class TransferSubmitter(
    private val viewModel: MoneyMovementViewModel,
    private val amount: Money2,
    private val source: Source2,
    private val destination: Destination2,
) {
    /**
     * The repository result comes back unchanged. Unlike the confirmation fetch, this path makes
     * no zero-amount check.
     */
    suspend operator fun invoke() = viewModel.repository.submitTransfer(amount, source, destination)
}
