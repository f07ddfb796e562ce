/*
 * Top-level payload: an optional setup section and a required manage section.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoStashHomeResponse(
  val setup: AutoStashHomeSetup?,
  val manage: AutoStashHomeManage
)
