/*
 * Holds a subscription's status and optional cancellation date, read and written by its Moshi
 * adapter.
 */
package com.velvomex.client.customers.model.subscriptions.status

import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class Subscription(
    val status: SubscriptionStatus,
    val cancellationDate: LocalDate?
)
