package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierSteps

/**
 * Response model holding a user's steps for a platform tier change,
 * represented by [PlatformTierSteps]
 *
 * @see [PlatformTierSteps]
 */
@JsonClass(generateAdapter = true)
data class TierStepsResponse(

    @Json(name = "change_platform_tier_steps")
    val platformTierSteps: PlatformTierSteps

)
