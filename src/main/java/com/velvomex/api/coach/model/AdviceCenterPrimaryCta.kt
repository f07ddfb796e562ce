/*
 * Pairs a title string with an AdviceCenterPrimaryCtaAction; Moshi generates its adapter.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class AdviceCenterPrimaryCta(
  val title: String,
  val action: AdviceCenterPrimaryCtaAction,
)
