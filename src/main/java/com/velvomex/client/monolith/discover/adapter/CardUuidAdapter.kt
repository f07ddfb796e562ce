/*
 * Moshi adapter that converts a card UUID through its wrapped UUID. Reading delegates to the Moshi
 * instance's UUID adapter, and writing emits UUID.toString().
 */
package com.velvomex.client.monolith.discover.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.discover.model.CardUuid
import java.util.UUID

public class CardUuidAdapter {

    @FromJson
    public fun fromJson(id: UUID): CardUuid {
        return CardUuid(
            value = id
        )
    }

    @ToJson
    public fun toJson(id: CardUuid): String {
        return id.value.toString()
    }
}
