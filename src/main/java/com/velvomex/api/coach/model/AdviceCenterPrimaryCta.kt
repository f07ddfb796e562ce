package com.velvomex.api.coach.model

import com.squareup.moshi.i

/**
 * title is plain text; action holds one AdviceCenterPrimaryCtaAction case.
 */
@i(generateAdapter = true)
public data class AdviceCenterPrimaryCta(
  val title: String,
  val action: AdviceCenterPrimaryCtaAction,
)
