package com.velvomex.client.monolith.plasticdeposit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The request model to submit a plastic deposit.
 *
 * @property deposit wrapped plastic deposit payload.
 */
@JsonClass(generateAdapter = true)
data class PlasticDepositRequest(
    @Json(name = "stash_bank_plastic_deposit")
    val deposit: StashBankPlasticDeposit
)
