/*
 * Holds two required Money amounts, which Moshi maps through InvoiceTotalsJsonAdapter.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonClass
import com.velvomex.client.customers.model.Money

@JsonClass(generateAdapter = true)
data class InvoiceTotals(
  val totalPrice: Money,
  val totalDue: Money
)
