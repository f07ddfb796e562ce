/*
 * One product highlight: slug, title, two URLs and an Int order, all non-null.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ProductHighLight(
    val slug: String,
    val title: String,
    val actionUrl: URL,
    val imageUrl: URL,
    val order: Int
)
