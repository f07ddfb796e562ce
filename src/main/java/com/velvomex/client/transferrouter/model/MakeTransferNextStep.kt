/*
 * Moshi model pairing a next-step type with the account it targets.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MakeTransferNextStep(
    val type: MakeTransferNextStepType,
    val targetAccountId: AccountId
)
