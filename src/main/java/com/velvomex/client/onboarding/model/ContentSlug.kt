package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; ContentSlugJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ContentSlug(
    val slug: String,
) {
    val value: String get() = slug
}
