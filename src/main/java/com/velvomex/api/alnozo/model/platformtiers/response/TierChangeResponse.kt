package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange

/**
 * Response model holding a [PlatformTierChange].
 *
 * @see [PlatformTierChange]
 */
@JsonClass(generateAdapter = true)
data class TierChangeResponse(

    @Json(name = "subscription_change_details")
    val platformTierChange: PlatformTierChange

)
