package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; OwnedCardsJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class OwnedCards(
    val allocations: List<OwnedAllocation>,
)
