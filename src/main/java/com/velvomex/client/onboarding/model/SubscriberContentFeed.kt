/*
 * Immutable model of the content feed: header texts, sections, an optional secondary action and a
 * disclosure text.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberContentFeed(
    val header: String,
    val subheader: String,
    val sections: List<SubscriberSection>,
    val secondaryCtaAction: SubscriberSecondaryAction?,
    val disclosure: String
)
