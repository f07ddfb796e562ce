/*
 * Holds display data for one investment card, mapping snake_case JSON names onto Kotlin
 * properties.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * Only yearToDateChangePercentFormatted and description are nullable. The generated adapter
 * rejects a missing or null value for any other property.
 */
@JsonClass(generateAdapter = true)
data class FilterResults(
  val id: CardId,
  @Json(name = "card_uuid") val cardUuid: CardUuid,
  @Json(name = "ticker_symbol") val tickerSymbol: String,
  val name: String,
  val bookmarked: Boolean,
  @Json(name = "icon_90x90_3x") val imageUrl: URL,
  @Json(name = "icon_375x170_3x") val largeImageUrl: URL,
  @Json(name = "year_to_date_change_percent") val yearToDateChangePercent: Double,
  @Json(name = "year_to_date_change_percentage_formatted") val yearToDateChangePercentFormatted: String?,
  @Json(name = "investment_type") val investmentType: InvestmentType,
  val description: String?
)
