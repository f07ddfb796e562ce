/*
 * Groups a Subscription with its InvoiceTotals; both properties are non-null.
 */
package com.velvomex.client.customers.model.subscriptions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvoicePreview(
  val subscription: Subscription,
  val totals: InvoiceTotals,
)
