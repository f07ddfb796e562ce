package com.velvomex.client.checking.model.onboarding.stockRoundUps

import com.squareup.moshi.JsonClass
import com.velvomex.client.checking.model.onboarding.SubscriptionTier

/**
 * All three fields are required; none may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class StockRoundUpsViewResponse(

    val subscriptionTier: SubscriptionTier,

    val isStockRoundUpsEnabled: Boolean,

    val isFundingRequired: Boolean
)
