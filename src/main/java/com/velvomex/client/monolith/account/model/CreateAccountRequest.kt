package com.velvomex.client.monolith.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CreateAccountRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CreateAccountRequest(
    val account: CreateAccountRequestAccount,
)
