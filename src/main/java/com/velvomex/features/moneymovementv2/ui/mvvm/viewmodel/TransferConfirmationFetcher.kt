/*
 * Fetches a transfer confirmation from the view model's repository. When the amount is absent or
 * zero, it skips the call and returns Either.Right(null) instead.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel

import arrow.core.Either
import com.velvomex.features.moneymovementv2.domain.model.Destination2
import com.velvomex.features.moneymovementv2.domain.model.Source2
import com.velvomex.internal.models.Money2

internal class TransferConfirmationFetcher(
    private val amount: Money2?,
    private val viewModel: MoneyMovementViewModel,
    private val source: Source2,
    private val destination: Destination2,
) {
    // No confirmation is fetched for a missing or zero amount.
    suspend operator fun invoke() =
        amount?.takeIf { it.value != 0f }?.let {
            // The zero check is exact float equality, so 0f is skipped while 0.01f still reaches
            // createTransfer.
            viewModel.repository.createTransfer(it, source, destination)
        } ?: Either.Right(null)
}
