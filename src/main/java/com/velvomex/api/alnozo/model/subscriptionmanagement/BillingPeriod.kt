/*
 * Holds one billing period option: its id, price, unit, active flag, title and an optional
 * description, read from JSON by Moshi.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriodId
import com.velvomex.utils.MoneyLegacy

@JsonClass(generateAdapter = true)
public data class BillingPeriod(
    val id: BillingPeriodId,
    val price: MoneyLegacy,
    val unit: BillingPeriodUnit,
    val active: Boolean,
    val title: String,
    val description: String?
)
