/*
 * Holds a slug, two heading strings, content items and a mixpanel string, none nullable.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberVideos(
		val id: ContentSlug,
		val header: String,
		val subheader: String,
		val contents: List<SubscriberContent>,
		val mixpanel: String
)
