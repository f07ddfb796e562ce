/*
 * Response body whose single required "funding_source" key holds a FundingSource.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "funding_source")
    val fundingSource: FundingSource
)
