package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * Describes the active dates for a specific billing frequency for a subscription.
 *
 * @param billingFrequency Describes the frequency for this billing period.
 * @param endDate The resulting end date of the billing period.
 */
@JsonClass(generateAdapter = true)
public data class BillingPeriod(
  val billingFrequency: BillingFrequency,
  val endDate: LocalDate,
)
