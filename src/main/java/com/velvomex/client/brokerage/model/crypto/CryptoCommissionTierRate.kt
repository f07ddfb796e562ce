/*
 * Pairs one commission value with the title of the subscription tier it belongs to.
 */
package com.velvomex.client.brokerage.model.crypto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCommissionTierRate(
  val subscriptionTierTitle: String,
  val value: Float
)
