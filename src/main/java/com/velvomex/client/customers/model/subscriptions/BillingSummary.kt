package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonClass

/**
 * Describes the billing details of a subscription.
 *
 * @param name A human readable name for the subscription.
 * @param type Identifies the type of subscription.
 * @param paymentMethod Describes the payment method used to charge for this subscription.
 * @param currentBillingPeriod Describes the current billing period and its [BillingFrequency].
 * @param nextBillingPeriod Describes the next billing period and its [BillingFrequency].
 */
@JsonClass(generateAdapter = true)
public data class BillingSummary(
  val name: String,
  val type: BillingSummarySubscriptionType,
  val paymentMethod: PaymentMethod?,
  val nextChargeDate: String,
  val currentBillingPeriod: BillingPeriod,
  val nextBillingPeriod: BillingPeriod?,
)
