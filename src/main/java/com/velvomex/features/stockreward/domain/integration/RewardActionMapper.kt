package com.velvomex.features.stockreward.domain.integration

import com.velvomex.android.monolith.stockreward.model.RewardAction
import com.velvomex.features.stockreward.domain.model.RewardActionModel

internal class RewardActionMapper {

    /**
     * key and value are copied unchanged, with no lookup or validation.
     */
    fun map(apiModel: RewardAction): RewardActionModel {
        return RewardActionModel(
            key = apiModel.key,
            value = apiModel.value,
        )
    }
}
