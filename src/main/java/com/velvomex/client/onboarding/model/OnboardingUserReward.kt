/*
 * A single reward entry: a name from reward_name, an amount as Money from reward_amount, and a
 * promotion that may be null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class OnboardingUserReward(
    @Json(name = "reward_name")
    val name: String,
    @Json(name = "reward_amount")
    val amount: Money,
    val promotion: OnboardingPromotion?
)
