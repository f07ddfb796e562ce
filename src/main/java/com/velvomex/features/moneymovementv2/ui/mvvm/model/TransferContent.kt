/*
 * Defines the two kinds of transfer summary that MoneyMovementSuccessUiState can hold as its
 * content; because the class is sealed, a when over it covers every case without an else branch.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.features.moneymovementv2.domain.model.EstimatedProcessingTime
import com.velvomex.features.moneymovementv2.domain.model.InstantTransferFee2
import com.velvomex.internal.models.Money2
import java.time.LocalDate

sealed class TransferContent {
    /**
     * Recurring transfer: it carries a frequency and a start date, but no fee, received total or
     * processing estimate.
     */
    data class AutomaticTransfer2(
        val amount: Money2,
        val sourceName: String,
        val destinationName: String,
        val frequency: AutomationFrequencyType,
        val startDate: LocalDate,
    ) : TransferContent()

    /**
     * Single transfer: totalReceived and transferFee are nullable, so a summary may lack them,
     * while the request date and estimated processing time are always present.
     */
    data class OneTimeTransfer(
        val amount: Money2,
        val sourceName: String,
        val destinationName: String,
        val totalReceived: Money2?,
        val transferFee: InstantTransferFee2?,
        val availabilityDescription: String,
        val transactionRequestDate: LocalDate,
        val estimatedProcessingTime: EstimatedProcessingTime,
    ) : TransferContent()
}
