/*
 * Response model holding the user's rewards, an opted_out flag and a promotion that may be null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingRewardResponse(
    @Json(name = "user_rewards")
    val userRewards: List<OnboardingUserReward>,
    @Json(name = "opted_out")
    val optedOut: Boolean,
    val promotion: OnboardingPromotion?
)
