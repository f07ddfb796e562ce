/*
 * Typed wrapper for an integer billing period id, with a generated Moshi adapter.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingPeriodId(
    val id: Int
)
