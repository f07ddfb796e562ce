package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierType
import java.time.ZonedDateTime

/**
 * A subscription, or association, to a platform tier.
 */
@JsonClass(generateAdapter = true)
data class PlatformTierSubscription(
    val name: String,
    val type: PlatformTierType,
    val startedOn: ZonedDateTime,
    val nextChargeOn: ZonedDateTime,
    val activePromo: Boolean,
    val billingPeriod: BillingPeriod,
    val fundingSource: SubscriptionFundingSource?,
    val permissions: Permissions?
)
