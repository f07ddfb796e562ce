/*
 * Holds four required footnote strings and a terms link typed as URL, each bound to the snake_case
 * JSON key named in its @Json annotation.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class FootNotes(
  @Json(name = "debit_account_access")
  val debitAccountAccess: String,

  @Json(name = "stock_back")
  val stockBack: String,

  @Json(name = "metal_cards")
  val metalCards: String,

  @Json(name = "customer_service")
  val customerService: String,

  @Json(name = "terms_and_condition_link")
  val termsAndConditionLink: URL
)
