package com.velvomex.client.monolith.account.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.StashAccount

/** Wire model; AccountsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AccountsResponse(
    val accounts: List<StashAccount>,
)
