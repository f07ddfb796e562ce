package com.velvomex.features.stockreward.domain.integration

import com.velvomex.android.monolith.stockreward.model.Confirmation
import com.velvomex.features.stockreward.domain.model.ConfirmationModel

internal class ConfirmationMapper {

    /**
     * Copies rewardSymbol and amount as they are, with no conversion or checks.
     */
    fun map(apiModel: Confirmation): ConfirmationModel {
        return ConfirmationModel(
            rewardSymbol = apiModel.rewardSymbol,
            amount = apiModel.amount,
        )
    }
}
