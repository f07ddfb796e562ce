/*
 * Holds trade confirmations, tax documents and an optional warning with its link. Every field is
 * nullable, so absent keys decode to null.
 */
package com.velvomex.client.monolith.clearing.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ClearingResponse(
    @Json(name = "trade_confirms") val tradeConfirmations: List<TradeConfirmation>?,
    @Json(name = "tax_documents") val taxDocuments: List<TaxDocument>?,
    val warning: String?,
    @Json(name = "warning_url") val warningUrl: URL?,
)
