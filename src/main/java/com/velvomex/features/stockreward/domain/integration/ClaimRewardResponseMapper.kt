/*
 * Turns a claim reward API response into the domain ClaimReward by handing its confirmation to
 * ConfirmationMapper.
 */
package com.velvomex.features.stockreward.domain.integration

import com.velvomex.android.monolith.stockreward.model.ClaimRewardResponse
import com.velvomex.features.stockreward.domain.model.ClaimReward

internal class ClaimRewardResponseMapper(
    private val confirmationMapper: ConfirmationMapper,
) {

    /**
     * The response's confirmation becomes the reward field; nothing else is read from the
     * response.
     */
    fun map(apiModel: ClaimRewardResponse): ClaimReward {
        return ClaimReward(
            reward = confirmationMapper.map(apiModel.confirmation),
        )
    }
}
