/*
 * Names the follow-up step type and its target account for a made transfer.
 */
package com.velvomex.features.moneymovementv2.domain.model

data class MakeTransferNextStep2(
    val type: MakeTransferNextStepType,
    val targetAccountId: AccountId2,
) {
    override fun toString(): String = "MakeTransferNextStep(type=$type, targetAccountId=$targetAccountId)"
}
