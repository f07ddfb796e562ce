/*
 * Immutable model of one article section: slug, header texts, action link, optional image, a
 * mixpanel string and its content items.
 */
package com.velvomex.client.onboarding.model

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
    val contents: List<SubscriberContent>
)
