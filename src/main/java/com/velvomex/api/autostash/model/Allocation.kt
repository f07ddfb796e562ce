/*
 * Models one card's amount, mapping the snake_case JSON keys onto camelCase properties; only the
 * icon URL may be null.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.card.CardId
import java.net.URL

@JsonClass(generateAdapter = true)
data class Allocation(
    @Json(name = "card_id") val cardId: CardId,
    @Json(name = "card_name") val cardName: String,
    val amount: Float,
    @Json(name = "card_icon_url") val cardIconUrl: URL?
)
