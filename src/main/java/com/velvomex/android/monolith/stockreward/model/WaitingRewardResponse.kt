package com.velvomex.android.monolith.stockreward.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitingRewardResponse(
    val rewardRedemptions: List<RewardRedemption>,
)
