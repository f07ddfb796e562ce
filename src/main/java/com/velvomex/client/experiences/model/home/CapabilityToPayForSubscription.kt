/*
 * Wraps an optional payment-capability status that can be null.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CapabilityToPayForSubscription(
    val data: CapabilityToPayForSubscriptionStatus?
)
