/*
 * Converts CardId to and from JSON by reading a JSON integer into a CardId and writing the wrapped
 * value back as a string.
 */
package com.velvomex.client.monolith.autostash.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.autostash.model.CardId

/**
 *  Moshi json adapter for [CardId]
 */
class CardIdAdapter {

    @FromJson
    fun fromJson(id: Int) =
        CardId(id)

    @ToJson
    fun toJson(value: CardId) =
        value.value.toString()
}
