package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; AddressesResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class AddressesResponse(
    val addresses: List<AccountAddress>,
)
