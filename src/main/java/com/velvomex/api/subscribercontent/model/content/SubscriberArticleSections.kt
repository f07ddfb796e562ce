/*
 * Describes one article section for Moshi JSON: slug, header texts, an action URL, an optional
 * image URL, a mixpanel string and content items.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class SubscriberArticleSections(
    val slug: ContentSlug,
    val header: String,
    val subheader: String,
    val action: URL,
    val imageUrl: URL?,
    val mixpanel: String,
    val contents: List<SubscriberContent>,
)
