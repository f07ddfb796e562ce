/*
 * Holds one stock reward option for display, including whether it is currently selected.
 */
package com.velvomex.features.onboarding.shared.model.stockrewards

import java.net.URL

data class StockRewardModel(
    val rewardId: RewardId,
    val title: String,
    val subTitle: String,
    val imageUrl: URL,
    val isSelected: Boolean
)
