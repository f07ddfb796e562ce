package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

/**
 * Content for the subscription tooltip.
 */

@JsonClass(generateAdapter = true)
data class TooltipContent(
  val title: String,
  val content: String
)
