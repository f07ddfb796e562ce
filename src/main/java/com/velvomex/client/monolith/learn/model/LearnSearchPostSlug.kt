package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; LearnSearchPostSlugJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class LearnSearchPostSlug(
    val value: String,
) {
    val slug: String get() = value
}
