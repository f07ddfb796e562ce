/*
 * Wraps a single BillingPeriodId; Moshi generates its JSON adapter.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestBillingPeriod(
    val id: BillingPeriodId,
)
