package com.velvomex.client.rosie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Entry of [SetScheduleReconfirmData.allocations]: an [amount] for the card [cardId].
 */
@JsonClass(generateAdapter = true)
data class SetScheduleReconfirmAllocation(
    val amount: Float,
    @Json(name = "card_id") val cardId: CardId,
)
