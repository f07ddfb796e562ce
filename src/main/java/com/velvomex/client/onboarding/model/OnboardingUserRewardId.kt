/*
 * JSON model wrapping one RewardId, stored under the key reward_id.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingUserRewardId(
    @Json(name = "reward_id")
    val rewardId: RewardId
)
