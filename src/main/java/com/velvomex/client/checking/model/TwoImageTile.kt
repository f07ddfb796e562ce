package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; TwoImageTileJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class TwoImageTile(
    val content: TwoImageTileContent,
) : CheckingModel
