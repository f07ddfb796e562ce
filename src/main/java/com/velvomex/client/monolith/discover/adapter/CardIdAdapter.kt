/*
 * Moshi adapter that reads a card id from a JSON number and writes it as decimal text; for
 * example, CardId(42) is written as the string "42".
 */
package com.velvomex.client.monolith.discover.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.discover.model.CardId

public class CardIdAdapter {
    @FromJson
    public fun fromJson(id: Int): CardId {
        return CardId(id)
    }

    @ToJson
    public fun toJson(value: CardId): String {
        return "${value.id}"
    }
}
