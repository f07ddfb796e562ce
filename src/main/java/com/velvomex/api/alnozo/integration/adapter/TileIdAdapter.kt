/*
 * Converts TileId to and from a bare JSON string, wrapping the text on read and writing its id.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.home.TileId

@Suppress("unused")
internal class TileIdAdapter {

    @FromJson
    fun fromJson(tileId: String): TileId = TileId(tileId)

    @ToJson
    fun toJson(value: TileId): String = value.id

}
