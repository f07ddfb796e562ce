package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *  Represents the amount allocated to a certain card during an AutoStash execution
 */
@JsonClass(generateAdapter = true)
data class AutoStashAllocation(
    @Json(name = "card_id") val cardId: Int,
    @Json(name = "card_name") val cardName: String,
    @Json(name = "amount") val amount: Float
)
