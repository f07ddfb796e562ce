/*
 * Describes one platform tier subscription. It has six required fields: name, tier type, start
 * time, next charge time, promo flag and billing period. The funding source and permissions may be
 * null.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class PlatformTierSubscription (
    val name: String,
    val type: PlatformTierType,
    val startedOn: ZonedDateTime,
    val nextChargeOn: ZonedDateTime,
    val activePromo: Boolean,
    val billingPeriod: BillingPeriod,
    val fundingSource: SubscriptionFundingSource?,
    val permissions: Permissions?
)
