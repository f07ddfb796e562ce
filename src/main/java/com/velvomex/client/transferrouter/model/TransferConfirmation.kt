/*
 * Holds the fields of a transfer confirmation read from JSON. totalReceived and fee are the only
 * nullable properties, so JSON may omit them; footnotes must be present, though it may be empty.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class TransferConfirmation(
    val transferDate: LocalDate,
    val availabilityDescription: String,
    val nextStep: TransferConfirmationNextStep,
    val estimatedProcessingTime: EstimatedProcessingTime,
    val frequencyDescription: String,
    val disclosure: String,
    val totalReceived: Money?,
    val fee: InstantTransferFee?,
    val footnotes: List<TransferFootnote>,
)
