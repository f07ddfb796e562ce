package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.UserPlatformTier

/**
 * Response model holding a user's [UserPlatformTier].
 *
 * @see [UserPlatformTier]
 */
@JsonClass(generateAdapter = true)
data class UserPlatformTiersResponse(

    @Json(name = "user_platform_tier")
    val userPlatformTier: UserPlatformTier

)
