package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; LearnPostSlugJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class LearnPostSlug(
    val value: String,
) {
    val slug: String get() = value
}
