/*
 * Three strings that Moshi reads and writes; only focus may be null.
 */
package com.velvomex.client.ai.chat.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestContext(
  val platform: String,
  val screen: String,
  val focus: String?,
)
