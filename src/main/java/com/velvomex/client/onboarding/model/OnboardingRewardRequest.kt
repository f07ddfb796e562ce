/*
 * JSON model whose only field, user_rewards, holds a list of OnboardingUserRewardId entries.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingRewardRequest(
    @Json(name = "user_rewards")
    val userRewardIds: List<OnboardingUserRewardId>
)
