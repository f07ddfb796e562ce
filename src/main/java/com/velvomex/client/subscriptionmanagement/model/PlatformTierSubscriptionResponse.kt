/*
 * Wraps one non-null PlatformTierSubscription stored under the key userPlatformTierSubscription.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformTierSubscriptionResponse (
    val userPlatformTierSubscription: PlatformTierSubscription
)
