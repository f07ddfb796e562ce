package com.velvomex.features.stockreward.domain.integration

import com.velvomex.android.monolith.stockreward.model.RewardRedemption
import com.velvomex.features.stockreward.domain.model.RewardRedemptionModel

internal class RewardRedemptionMapper(
    private val rewardActionMapper: RewardActionMapper,
) {

    /**
     * entryValue and referenceValue both go through RewardActionMapper. The id and the description
     * and value fields are copied as they are.
     */
    fun map(apiModel: RewardRedemption): RewardRedemptionModel {
        return RewardRedemptionModel(
            id = apiModel.id,
            rewardValueDescription = apiModel.rewardValueDescription,
            rewardValue = apiModel.rewardValue,
            rewardDescription = apiModel.rewardDescription,
            entryValue = rewardActionMapper.map(apiModel.entryValue),
            referenceValue = rewardActionMapper.map(apiModel.referenceValue),
        )
    }
}
