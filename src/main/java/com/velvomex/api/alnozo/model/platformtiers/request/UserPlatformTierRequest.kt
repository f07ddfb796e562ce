package com.velvomex.api.alnozo.model.platformtiers.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType

/**
 * Request body holding a user's platform tier type.
 *
 * @property platformTierType The platform tier type, sent as "tier_type".
 */
@JsonClass(generateAdapter = true)
data class UserPlatformTierRequest(@Json(name = "tier_type") val platformTierType: PlatformTierType)
