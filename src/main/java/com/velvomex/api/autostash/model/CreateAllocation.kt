/*
 * Describes one allocation of a schedule, a card and an amount, with card_id as the card's JSON
 * key.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.card.CardId

@JsonClass(generateAdapter = true)
data class CreateAllocation(
    @Json(name = "card_id")
    val cardId: CardId,
    val amount: Float
)
