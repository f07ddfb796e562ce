/*
 * Result of making a transfer: an account id and estimated processing time, plus a success screen,
 * status and next step, any of which may be null.
 */
package com.velvomex.features.moneymovementv2.domain.model

data class MakeTransfer2(
    val id: AccountId2,
    val estimatedProcessingTime: EstimatedProcessingTime,
    val screen: TransferSuccessScreen?,
    val status: MakeTransferStatus?,
    val nextStep: MakeTransferNextStep2?,
) {
    override fun toString(): String =
        "MakeTransfer(id=$id, estimatedProcessingTime=$estimatedProcessingTime, screen=$screen, status=$status, " +
            "nextStep=$nextStep)"
}
