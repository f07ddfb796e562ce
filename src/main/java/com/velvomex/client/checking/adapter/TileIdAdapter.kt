/*
 * Moshi adapter that reads a TileId from a JSON UUID value and writes its wrapped UUID back as a
 * string.
 */
package com.velvomex.client.checking.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.checking.model.TileId
import java.util.UUID

@Suppress("unused")
class TileIdAdapter {
    @FromJson
    fun fromJson(uuid: UUID): TileId = TileId(uuid)

    @ToJson
    fun toJson(value: TileId): String = value.value.toString()
}
