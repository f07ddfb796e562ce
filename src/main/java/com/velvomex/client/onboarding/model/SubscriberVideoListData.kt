/*
 * Pairs a required videoList with an optional primaryCtaAction for JSON mapping.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriberVideoListData(
    val videoList: SubscriberVideos,
    val primaryCtaAction: SubscriberCtaAction?
)
