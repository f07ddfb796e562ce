/*
 * Converts the client's stock round-ups response into domain view data. The response is accepted
 * only when its subscription tier maps to a domain tier.
 */
package com.velvomex.features.checking.onboarding.domain.mapper

import com.velvomex.client.checking.model.onboarding.stockRoundUps.StockRoundUpsViewResponse
import com.velvomex.features.checking.onboarding.domain.model.StockRoundUpsViewData
import com.velvomex.features.checking.shared.domain.mapper.SubscriptionTierMapper

class StockRoundUpsViewDataMapper(
    private val subscriptionTierMapper: SubscriptionTierMapper,
) {
    /**
     * Returns null when the tier mapper yields null. Otherwise both flags pass through unchanged.
     */
    fun toViewData(clientModel: StockRoundUpsViewResponse) = subscriptionTierMapper.toDomainTier(
        clientModel.subscriptionTier,
    )
        ?.let { tier ->
            StockRoundUpsViewData(
                subscriptionTier = tier,
                isStockRoundUpsEnabled = clientModel.isStockRoundUpsEnabled,
                isFundingRequired = clientModel.isFundingRequired,
            )
        }
}
