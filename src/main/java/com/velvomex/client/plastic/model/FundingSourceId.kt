package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; FundingSourceIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class FundingSourceId(
    val id: String,
) {
    val value: String get() = id
}
