/*
 * Moshi adapter that reads a JSON integer into CardId and writes it as a string of digits, so 42
 * reads in but "42" goes out.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.CardId

class CardIdAdapter {

    @FromJson
    fun fromJson(id: Int): CardId {
        return CardId(id)
    }

    @ToJson
    fun toJson(value: CardId): String {
        return value.id.toString()
    }
}
