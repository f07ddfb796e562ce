/*
 * Carries one required string, read from and written to the JSON key "message".
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoStashInvestmentResponse(
    @Json(name = "message")
    val message: String
)
