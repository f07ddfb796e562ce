/*
 * Describes one account's subscription eligibility. @JsonClass makes Moshi use
 * EligibleAccountJsonAdapter, which requires all seven properties.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EligibleAccount(
  val accountId: String,
  val type: EligibleAccountType,
  val title: String,
  val description: String,
  val requiredTier: EligibleSubscriptionPlanType,
  val userHasRequiredTier: Boolean,
  val isIncomplete: Boolean
)
