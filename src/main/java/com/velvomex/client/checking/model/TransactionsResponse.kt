package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; TransactionsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TransactionsResponse(
    val transactions: List<AccountTransactions>,
)
