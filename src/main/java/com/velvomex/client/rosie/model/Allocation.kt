/*
 * Card allocation record with snake_case JSON keys. Only cardIconUrl may be null, and
 * AllocationJsonAdapter handles reading and writing it.
 */
package com.velvomex.client.rosie.model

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
    val cardIconUrl: URL?,
)
