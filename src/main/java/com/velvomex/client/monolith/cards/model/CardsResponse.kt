package com.velvomex.client.monolith.cards.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CardsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CardsResponse(
    val cards: List<Card>,
)
