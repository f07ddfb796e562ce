/*
 * Lists rank states by their lowercase JSON names, with DISABLED named as the fallback for
 * unrecognised values.
 */
package com.velvomex.api.coach.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "DISABLED")
enum class CoachRankState {
  @Json(name = "enabled") ENABLED,
  @Json(name = "disabled") DISABLED,
  @Json(name = "completed") COMPLETED
}
