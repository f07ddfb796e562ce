/*
 * Converts a waiting reward API response into domain WaitingRewards by mapping each reward
 * redemption in turn.
 */
package com.velvomex.features.stockreward.domain.integration

import com.velvomex.android.monolith.stockreward.model.WaitingRewardResponse
import com.velvomex.features.stockreward.domain.model.WaitingRewards

internal class WaitingRewardResponseMapper(
    private val rewardRedemptionMapper: RewardRedemptionMapper,
) {

    fun map(apiModel: WaitingRewardResponse): WaitingRewards {

        // The mapping keeps list order and length, so an empty rewardRedemptions list gives an
        // empty rewards list.
        return WaitingRewards(
            rewards = apiModel.rewardRedemptions.map { rewardRedemptionMapper.map(it) },
        )
    }
}
