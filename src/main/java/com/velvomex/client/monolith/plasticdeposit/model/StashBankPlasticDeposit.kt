package com.velvomex.client.monolith.plasticdeposit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; StashBankPlasticDepositJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class StashBankPlasticDeposit(
    val amount: String,
)
