/*
 * Decoded from the snake_case keys card_id, card_name and card_icon_url. cardIconUrl is the only
 * property that may be null or absent, and amount is a Float.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class Allocation(
    @Json(name = "card_id")
    val cardId: CardId,
    @Json(name = "card_name")
    val cardName: String,
    val amount: Float,
    @Json(name = "card_icon_url")
    val cardIconUrl: URL?
)
