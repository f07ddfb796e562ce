package com.velvomex.client.customers.model.subscriptions.offers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; OffersResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class OffersResponse(
    val offers: List<Offer>,
)
