/*
 * Moshi model for one reward entry, whose rewardId property reads and writes the JSON key
 * reward_id.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnbardingUserReward(
    @Json(name = "reward_id") val rewardId: RewardId,
)
