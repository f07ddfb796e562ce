package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; PartitionTransactionsViewJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class PartitionTransactionsView(
    val transactions: List<AccountTransactions>,
)
