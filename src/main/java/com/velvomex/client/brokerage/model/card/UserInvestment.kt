/*
 * Holds a user's stake in one investment, pairing each numeric figure with its preformatted
 * display string, plus flags for a pending transaction and for holding a position.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UserInvestment(
  val averagePrice: Float,
  val averagePriceFormatted: String,
  val initialInvestment: Float,
  val initialInvestmentFormatted: String,
  val position: Float,
  val positionFormatted: String,
  val currentValue: Float,
  val currentValueFormatted: String,
  val rateOfReturn: Float,
  val rateOfReturnFormatted: String,
  val percentOfStash: Float,
  val percentOfStashFormatted: String,
  val totalGain: Float,
  val totalGainFormatted: String,
  val hasPendingTransaction: Boolean,
  val hasPosition: Boolean
)
