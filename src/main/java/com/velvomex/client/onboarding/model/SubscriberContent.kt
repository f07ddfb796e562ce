/*
 * Immutable model of one content item: texts, optional media with its MIME type, an action link,
 * an optional image and a mixpanel string.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class SubscriberContent(
    val slug: ContentSlug,
    val header: String,
    val subheader: String,
    val mediaUrl: URL?,
    val mimeType: String?,
    val action: URL,
    val imageUrl: URL?,
    val mixpanel: String
)
