/*
 * Holds a sector's header text and its list of tiles, both required.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrowseSector(
    val header: String,
    val tiles: List<BrowseSectorTile>
)
