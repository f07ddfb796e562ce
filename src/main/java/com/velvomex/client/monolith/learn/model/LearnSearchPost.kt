/*
 * Immutable search-result entry whose five properties are all non-null; Moshi generates its JSON
 * adapter.
 */
package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class LearnSearchPost(

    val description: String,

    val duration: Duration,

    val slug: LearnSearchPostSlug,

    val title: String,

    val thumbnail: URL
)
