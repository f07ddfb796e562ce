package com.velvomex.features.stockreward.domain.model

/**
 * The rewards waiting for the user to claim, first one first.
 */
data class WaitingRewards(
    val rewards: List<RewardRedemption2>,
)
