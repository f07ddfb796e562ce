package com.velvomex.client.rosie.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.rosie.model.CardId

/**
 * Used to convert from an int returned to {@link CardId}.
 */
class CardIdAdapter {

    /**
     * Reads a JSON number but writes it back as a string.
     */
    @FromJson
    fun fromJson(id: Int) = CardId(id)

    @ToJson
    fun toJson(value: CardId) = value.value.toString()
}
