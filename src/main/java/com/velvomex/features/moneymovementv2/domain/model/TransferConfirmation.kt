package com.velvomex.features.moneymovementv2.domain.model

import android.os.Parcelable
import com.velvomex.internal.models.Money2
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * Confirmation details of a transfer. [totalReceived] and [fee] may be absent.
 */
@Parcelize
public data class TransferConfirmation(
    val transferDate: LocalDate,
    val availabilityDescription: String,
    val nextStep: TransferConfirmationNextStep,
    val estimatedProcessingTime: EstimatedProcessingTime,
    val frequencyDescription: String,
    val disclosure: String,
    val totalReceived: Money2?,
    val fee: InstantTransferFee2?,
    val footnotes: List<TransferFootnote>,
) : Parcelable
