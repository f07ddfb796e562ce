/*
 * Pairs a required SubscriberContent article with a required SubscriberCtaAction.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberGuideData(
    val article: SubscriberContent,
    val primaryCtaAction: SubscriberCtaAction
)
