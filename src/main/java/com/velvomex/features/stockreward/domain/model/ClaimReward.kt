package com.velvomex.features.stockreward.domain.model

/**
 * What a claim returns: the confirmation the claimed screen shows.
 */
data class ClaimReward(
    val reward: Confirmation2,
)
