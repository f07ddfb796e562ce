package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; LearnPostReadRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class LearnPostReadRequest(
    val slug: LearnPostSlug,
)
