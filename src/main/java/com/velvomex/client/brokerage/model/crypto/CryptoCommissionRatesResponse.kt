/*
 * Holds crypto commission rates, one entry per subscription tier.
 */
package com.velvomex.client.brokerage.model.crypto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoCommissionRatesResponse (
  val cryptoCommissionRates: List<CryptoCommissionTierRate>
)
