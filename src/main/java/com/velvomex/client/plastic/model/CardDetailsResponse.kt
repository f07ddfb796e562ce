package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CardDetailsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CardDetailsResponse(
    val paymentCard: CardDetails,
)
