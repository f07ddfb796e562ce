package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonClass

/**
 * id: ContentSlug
 * header: String
 * subheader: String
 * contents: List of SubscriberContent
 * mixpanel: String
 */
@JsonClass(generateAdapter = true)
data class SubscriberVideos(
    val id: ContentSlug,
    val header: String,
    val subheader: String,
    val contents: List<SubscriberContent>,
    val mixpanel: String
)
