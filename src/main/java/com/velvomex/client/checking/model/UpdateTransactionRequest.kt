package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; UpdateTransactionRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class UpdateTransactionRequest(
    val transaction: UpdateTransaction,
)
