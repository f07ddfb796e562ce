package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; UpdateTransactionJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class UpdateTransaction(
    val category: TransactionCategory,
)
