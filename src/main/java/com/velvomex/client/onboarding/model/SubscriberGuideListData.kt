/*
 * Holds a required guideList and an optional primaryCtaAction that may be null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberGuideListData(
    val guideList: SubscriberArticleSections,
    val primaryCtaAction: SubscriberCtaAction?
)
