package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; EligibleAccountsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class EligibleAccounts(
    val accounts: List<EligibleAccount>,
)
