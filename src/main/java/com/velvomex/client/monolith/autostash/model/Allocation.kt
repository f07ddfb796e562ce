package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

/**
 *  Model that defines one allocation (what is deposited via an AutoStash execution)
 */
@JsonClass(generateAdapter = true)
data class Allocation(
    @Json(name = "card_id") val cardId: CardId,
    @Json(name = "card_name") val cardName: String,
    val amount: Float,
    @Json(name = "card_icon_url") val cardIconUrl: URL?
)
