/*
 * Holds the domain tier and the two round-ups flags that the repository returns for onboarding.
 */
package com.velvomex.features.checking.onboarding.domain.model

import com.velvomex.features.checking.shared.domain.model.SubscriptionTier

data class StockRoundUpsViewData(
    val subscriptionTier: SubscriptionTier,
    val isStockRoundUpsEnabled: Boolean,
    val isFundingRequired: Boolean,
)
