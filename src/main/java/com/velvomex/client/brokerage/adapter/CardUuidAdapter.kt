/*
 * Reads a CardUuid from whatever UUID adapter Moshi has registered and writes the wrapped UUID
 * back as its string form.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.CardUuid
import java.util.UUID

class CardUuidAdapter {

    @FromJson
    fun fromJson(id: UUID): CardUuid {
        return CardUuid(id)
    }

    @ToJson
    fun toJson(value: CardUuid): String {
        return value.id.toString()
    }
}
