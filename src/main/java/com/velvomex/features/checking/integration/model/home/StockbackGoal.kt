/*
 * Pairs the rewards earned so far with the next milestone, both as MoneyLegacy values.
 */
package com.velvomex.features.checking.integration.model.home

import com.velvomex.utils.MoneyLegacy

data class StockbackGoal(
    val totalRewardsEarned: MoneyLegacy,
    val nextMilestone: MoneyLegacy
)
