/*
 * Moshi model for a transfer result, where the id and estimated processing time are required and
 * screen, status and next step default to null when absent from the JSON.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakeTransfer(
    val id: AccountId,
    val estimatedProcessingTime: EstimatedProcessingTime,
    val screen: TransferSuccessScreen? = null,
    val status: MakeTransferStatus? = null,
    val nextStep: MakeTransferNextStep? = null
)
