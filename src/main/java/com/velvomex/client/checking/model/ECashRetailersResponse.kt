package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ECashRetailersResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ECashRetailersResponse(
    val retailers: List<ECashRetailer>,
)
