package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass

/** A browse collection: a header plus its tiles. */
@JsonClass(generateAdapter = true)
data class BrowseCollection(
    val header: String,
    val tiles: List<BrowseCollectionTile>,
)
