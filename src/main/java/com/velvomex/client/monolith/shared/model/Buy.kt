/*
 * Pairs a card identifier with a Float amount, both required, serialized under card_id and amount.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Buy(
  @Json(name = "card_id")
  val cardId: CardUuid,
  val amount: Float,
)
