/*
 * Pairs a required tier_type value with an optional tier_name, read under those snake_case JSON
 * keys.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserActiveTier(
		@Json(name = "tier_type") val tierType: PlatformTierType,
		@Json(name = "tier_name") val tierName: String?
)
