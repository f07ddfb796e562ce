/*
 * Request body holding one required tile id, serialized under the JSON name tile_id.
 */
package com.velvomex.client.monolith.userfeed.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DismissTileRequest(
    @Json(name = "tile_id")
    val tileId: TileId,
)
