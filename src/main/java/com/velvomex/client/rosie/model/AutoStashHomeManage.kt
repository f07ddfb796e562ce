/*
 * Groups banners, a set schedule, an optional recurring transfer and footnotes.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoStashHomeManage(
  val banners: List<Banner>,
  val setSchedule: AutoStashHomeStrategy,
  val recurringTransfer: AutoStashHomeStrategy?,
  val footnotes: List<Footnotes>
)
