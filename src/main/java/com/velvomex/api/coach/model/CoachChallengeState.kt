package com.velvomex.api.coach.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Unknown wire values fall back to [DISABLED].
 */
@FallbackEnum(name = "DISABLED")
enum class CoachChallengeState {
    @Json(name = "enabled") ENABLED,
    /**
     * Renaming this constant breaks the FallbackEnum name string above.
     */
    @Json(name = "disabled") DISABLED,
    @Json(name = "completed") COMPLETED,
}
