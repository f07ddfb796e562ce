package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CreateAddressResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CreateAddressResponse(
    val addresses: List<Address>,
)
