/*
 * Builds a domain RewardRedemption2 from an API reward redemption. The id, ticker, headline and
 * body are copied directly, and both actions go through RewardActionMapper.
 */
package com.velvomex.features.stockreward.domain.integration

import com.velvomex.android.monolith.stockreward.model.RewardRedemption
import com.velvomex.features.stockreward.domain.model.RewardRedemption2

internal class RewardRedemptionMapper(
    private val rewardActionMapper: RewardActionMapper,
) {

    /**
     * Primary and secondary actions use the same RewardActionMapper, so each one gets the same
     * title-to-label and selection-to-value renaming.
     */
    fun map(apiModel: RewardRedemption): RewardRedemption2 {
        return RewardRedemption2(
            id = apiModel.id,
            ticker = apiModel.ticker,
            headline = apiModel.headline,
            body = apiModel.body,
            primary = rewardActionMapper.map(apiModel.primary),
            secondary = rewardActionMapper.map(apiModel.secondary),
        )
    }
}
