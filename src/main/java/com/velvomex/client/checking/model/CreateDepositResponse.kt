package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CreateDepositResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CreateDepositResponse(
    val deposit: Deposit,
)
