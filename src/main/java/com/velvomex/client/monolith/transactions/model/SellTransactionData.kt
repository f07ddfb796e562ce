/*
 * Holds one sell order for the card with id card_id; value and sell_all may each be absent.
 */
package com.velvomex.client.monolith.transactions.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.client.monolith.shared.model.CardUuid

@JsonClass(generateAdapter = true)
data class SellTransactionData(
    @Json(name = "card_id")
    val cardId: CardUuid,
    val value: Float?,
    @Json(name = "sell_all")
    val sellAll: String?,
)
