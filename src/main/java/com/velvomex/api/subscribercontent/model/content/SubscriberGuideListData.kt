/*
 * Holds a required guide list of article sections and an optional primary call-to-action, for
 * Moshi JSON binding.
 */
package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberGuideListData(
    val guideList: SubscriberArticleSections,
    val primaryCtaAction: SubscriberCtaAction?,
)
