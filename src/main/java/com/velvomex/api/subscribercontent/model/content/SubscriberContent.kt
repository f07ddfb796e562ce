/*
 * Describes one content item for Moshi JSON. Only mediaUrl, mimeType and imageUrl may be null;
 * every other field is required.
 */
package com.velvomex.api.subscribercontent.model.content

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
    val mixpanel: String,
)
