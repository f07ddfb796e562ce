/*
 * Tooltip text with a required title and body and an optional learn-more URL.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class ToolTip(
  val title: String,
  val body: String,
  val learnMoreUrl: URL?
)
