/*
 * Pairs a security identifier with a fee amount expressed as Money.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonClass
import com.velvomex.client.brokerage.model.SecurityId
import com.velvomex.coremodels.model.Money

@JsonClass(generateAdapter = true)
data class FeeDetails(
  val securityId: SecurityId,
  val amount: Money
)
