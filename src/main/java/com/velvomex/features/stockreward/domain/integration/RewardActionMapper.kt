/*
 * Converts an API reward action into the domain RewardAction2 by renaming its fields.
 */
package com.velvomex.features.stockreward.domain.integration

import com.velvomex.android.monolith.stockreward.model.RewardAction
import com.velvomex.features.stockreward.domain.model.RewardAction2

internal class RewardActionMapper {

    /**
     * title becomes label and selection becomes value; the values themselves are passed through
     * unchanged.
     */
    fun map(apiModel: RewardAction): RewardAction2 {
        return RewardAction2(
            label = apiModel.title,
            value = apiModel.selection,
        )
    }
}
