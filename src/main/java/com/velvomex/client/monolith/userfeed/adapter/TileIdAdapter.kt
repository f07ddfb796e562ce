/*
 * Lets Moshi treat a TileId as a bare JSON string, wrapping the string on read and unwrapping its
 * id on write.
 */
package com.velvomex.client.monolith.userfeed.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.userfeed.model.TileId

class TileIdAdapter {
    @FromJson fun fromJson(tileId: String): TileId = TileId(tileId)

    @ToJson fun toJson(value: TileId): String = value.id
}
