/*
 * Declares the stock reward calls: fetching returns the waiting rewards, and claiming sends one
 * reward's UUID with a selection string. Each result is wrapped in ErrorResult.
 */
package com.velvomex.features.stockreward.domain.repository

import com.velvomex.features.stockreward.domain.model.ClaimReward
import com.velvomex.features.stockreward.domain.model.WaitingRewards
import com.velvomex.repo.shared.ErrorResult
import java.util.UUID

interface StockRewardRepository {
    suspend fun fetchStockReward(): ErrorResult<WaitingRewards>

    suspend fun claimStockReward(id: UUID, claimSelection: String): ErrorResult<ClaimReward>
}
