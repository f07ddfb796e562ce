/*
 * Holds a user's investment figures, read and written through the generated
 * UserInvestmentJsonAdapter.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonClass
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class UserInvestment(
  val percentOfStash: Float,
  val currentValue: Money,
  val hasPendingTransaction: Boolean,
  val rateOfReturn: Float
)
