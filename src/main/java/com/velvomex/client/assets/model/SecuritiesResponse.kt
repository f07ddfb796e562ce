package com.velvomex.client.assets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; SecuritiesResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class SecuritiesResponse(
    val securities: List<Security>,
)
