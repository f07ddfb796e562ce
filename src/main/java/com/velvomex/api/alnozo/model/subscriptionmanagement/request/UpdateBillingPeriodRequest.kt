package com.velvomex.api.alnozo.model.subscriptionmanagement.request

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriodId

/**
 * Request body carrying the billing period to update to.
 */
@JsonClass(generateAdapter = true)
data class UpdateBillingPeriodRequest(
    val billingPeriod: BillingPeriod,
) {
    /**
     * Nested so the body serializes as {"billingPeriod": {"id": ...}} rather than a bare id.
     */
    @JsonClass(generateAdapter = true)
    data class BillingPeriod(
        val id: BillingPeriodId,
    )
}
