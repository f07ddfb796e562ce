/*
 * Top-level feed for Moshi JSON: header texts, a list of sections, a disclosure, and an optional
 * secondary action.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberContentFeed(
    val header: String,
    val subheader: String,
    val sections: List<SubscriberSection>,
    val secondaryCtaAction: SubscriberSecondaryAction?,
    val disclosure: String,
)
