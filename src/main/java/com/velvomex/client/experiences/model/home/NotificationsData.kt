/*
 * Describes one notification tile. tileData is read from the JSON key data, and it is non-null
 * just like both identifiers.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsData(
    val tileType: String,
    val tileId: String,
    @Json(name = "data") val tileData: TileData
)
