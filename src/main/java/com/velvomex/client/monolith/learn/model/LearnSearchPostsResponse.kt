package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; LearnSearchPostsResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class LearnSearchPostsResponse(
    val articles: List<LearnSearchPost>,
) {
    /** The articles found, by the name the client reads them. */
    val posts: List<LearnSearchPost> get() = articles
}
