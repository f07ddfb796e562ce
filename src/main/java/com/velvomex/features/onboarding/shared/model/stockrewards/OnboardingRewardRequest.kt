/*
 * Moshi request body that serializes its userRewards list under the JSON key user_rewards, one
 * object per reward id.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingRewardRequest(
    @Json(name = "user_rewards") val userRewards: List<OnbardingUserReward>,
)
