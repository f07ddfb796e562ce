package com.velvomex.api.subscribercontent.model.content

import com.squareup.moshi.JsonClass

/**
 * Contains SubscriberVideos and an optional SubscriberCtaAction.
 * videoList: SubscriberVideos
 * primaryCtaAction: Optional SubscriberCtaAction
 */
@JsonClass(generateAdapter = true)
data class SubscriberVideoListData(
  val videoList: SubscriberVideos,
  val primaryCtaAction: SubscriberCtaAction?
)
