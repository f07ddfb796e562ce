package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; LearnPostResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class LearnPostResponse(
    val posts: List<LearnPost>,
)
