package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; MismatchedAddressesResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class MismatchedAddressesResponse(
    val mismatchedAddresses: List<MismatchedAddress>,
)
