package com.velvomex.client.stashworks.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; StashWorksStatusResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class StashWorksStatusResponse(
    val data: StashWorksData,
)
