package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.Money

/**
 * A billing frequency associated with a subscription the customer can choose to charge for it.
 *
 * @param frequency Describes how often the subscription is charged.
 * @param amount The billing amount associated with this frequency for this subscription.
 * @param active Indicates if this frequency is currently active for the subscription.
 * @param discount Present if the current billing frequency is discounted.
 * @param savings Present if the current billing frequency provides savings over another frequency.
 * @param queued Indicates whether this is the subscription's next billing frequency.
 */
@JsonClass(generateAdapter = true)
public data class BillingFrequency(
  val frequency: Frequency,
  val amount: Money,
  val active: Boolean,
  val discount: Discount?,
  val savings: Savings?,
  val queued: Boolean?,
)
