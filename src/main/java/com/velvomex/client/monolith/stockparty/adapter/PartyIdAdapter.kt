/*
 * Maps a party id between JSON and PartyId, wrapping the parsed UUID on read.
 */
package com.velvomex.client.monolith.stockparty.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.stockparty.model.PartyId
import java.util.UUID

class PartyIdAdapter {

    /**
     * Moshi reads the value with its UUID adapter first.
     */
    @FromJson
    fun fromJson(id: UUID): PartyId {
        return PartyId(id)
    }

    @ToJson
    fun toJson(partyId: PartyId): String {
        return partyId.value.toString()
    }
}
