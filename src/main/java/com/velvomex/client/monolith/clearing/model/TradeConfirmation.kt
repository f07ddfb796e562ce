/*
 * Holds a trade confirmation's date text, title and url, with the date read from formatted_date.
 */
package com.velvomex.client.monolith.clearing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradeConfirmation(
    @Json(name = "formatted_date")
    val formattedDate: String,
    val title: String,
    val url: String
)
