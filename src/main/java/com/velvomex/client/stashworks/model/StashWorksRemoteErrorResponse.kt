package com.velvomex.client.stashworks.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; StashWorksRemoteErrorResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class StashWorksRemoteErrorResponse(
    val error: StashWorksRemoteError,
)
