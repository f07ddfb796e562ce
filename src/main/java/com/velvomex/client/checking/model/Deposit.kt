package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; DepositJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class Deposit(
    val id: DepositId,
    val status: DepositStatus,
)
