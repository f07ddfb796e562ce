/*
 * Level states read from lowercase JSON strings; FallbackEnum names DISABLED for unrecognized
 * values.
 */
package com.velvomex.api.coach.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "DISABLED")
enum class CoachLevelState {
    @Json(name = "enabled") ENABLED,
    @Json(name = "disabled") DISABLED,
    @Json(name = "completed") COMPLETED,
}
