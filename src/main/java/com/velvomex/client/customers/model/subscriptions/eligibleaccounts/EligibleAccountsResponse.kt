package com.velvomex.client.customers.model.subscriptions.eligibleaccounts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.subscriptions.EligibleAccounts

/** Wire model; EligibleAccountsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class EligibleAccountsResponse(
    val eligibleAccounts: EligibleAccounts,
)
