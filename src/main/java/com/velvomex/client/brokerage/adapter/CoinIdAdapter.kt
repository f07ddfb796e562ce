/*
 * Maps a JSON UUID to a CoinId and back to the UUID's string form. Reading needs a UUID adapter in
 * the same Moshi.
 */
package com.velvomex.client.brokerage.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.brokerage.model.card.CoinId
import java.util.UUID

public class CoinIdAdapter {
    @FromJson
    public fun fromJson(id: UUID): CoinId = CoinId(id)

    @ToJson
    public fun toJson(value: CoinId): String = value.value.toString()
}
