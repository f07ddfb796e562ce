package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * Representation of a learn post serialization from the Learn endpoint.
 *
 */
@JsonClass(generateAdapter = true)
data class LearnPost(
    /**
     * The post id for this post.
     */
    val id: LearnPostId,
    /**
     * The slug for this post.
     */
    val slug: LearnPostSlug,
    /**
     * The title of the post.
     */
    val title: String,
    /**
     * The description of this post.
     */
    val description: String,

    /**
     * Url for the thumbnail to show on this post.
     */
    @Json(name="image_thumbnail")
    val thumbnail: URL
)
