package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Representation of a learn post serialization from the Learn endpoint.
 *
 */
@JsonClass(generateAdapter = true)
data class LearnContentResponse(
    /**
     * The post slug for this response.
     */
    val slug: LearnPostSlug,
    /**
     * The content for the return learn post.
     */
    @Json(name = "rendered_content")
    val content: String
)
