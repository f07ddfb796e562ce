/*
 * Wraps an integer id in its own type, which BillingPeriod holds as billingPeriodId.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPeriodId(
    val id: Int
)
