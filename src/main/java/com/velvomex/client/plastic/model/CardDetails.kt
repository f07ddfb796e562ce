/*
 * Card display details whose JSON keys equal the property names; every field is required when
 * decoded.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonClass
import java.net.URL
import java.time.YearMonth

@JsonClass(generateAdapter = true)
data class CardDetails(
  val nameOnCard: String,
  val expirationYearMonth: YearMonth,
  val zipCode: String,
  val lastFour: String,
  val iconUrl: URL,
  val accountType: String,
  val cardType: String
)
