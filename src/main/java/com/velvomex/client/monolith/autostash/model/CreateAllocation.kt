package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Defines the allocation details: the card and the amount allocated to it.
 */
@JsonClass(generateAdapter = true)
public data class CreateAllocation(
    @Json(name = "card_id")
    val cardId: CardId,
    /**
     * The amount of the allocation
     */
    @get:JvmName(name = "getAmount")
    public val amount: kotlin.Float,
)
