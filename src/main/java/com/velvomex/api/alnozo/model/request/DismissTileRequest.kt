/*
 * Request body naming one tile by its TileId under the JSON key tile_id.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.home.TileId

@JsonClass(generateAdapter = true)
data class DismissTileRequest(
    @Json(name = "tile_id")
    val tileId: TileId,
)
