/*
 * Reads a CardId from a bare JSON integer, e.g. 42, but writes it back as a decimal string, "42".
 */
package com.velvomex.client.monolith.bookmark.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.bookmark.model.CardId

class CardIdAdapter {
    @FromJson
    fun fromJson(id: Int) = CardId(id)

    @ToJson
    fun toJson(value: CardId) = value.id.toString()
}
