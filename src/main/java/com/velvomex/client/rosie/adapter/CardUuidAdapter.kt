package com.velvomex.client.rosie.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.rosie.model.CardUuid

import java.util.UUID

/**
 * Used to convert from a UUID returned to {@link CardUuid}.
 */
class CardUuidAdapter {

    /**
     * Reading relies on a UUID adapter registered on the same Moshi.
     */
    @FromJson
    fun fromJson(value: UUID) = CardUuid(value)

    @ToJson
    fun toJson(cardUuid: CardUuid) = cardUuid.value.toString()
}
