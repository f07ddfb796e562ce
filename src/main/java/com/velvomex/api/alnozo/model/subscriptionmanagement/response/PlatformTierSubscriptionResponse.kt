/*
 * Wraps one required PlatformTierSubscription, which Moshi reads and writes under the key
 * userPlatformTierSubscription.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.alnozo.model.subscriptionmanagement.PlatformTierSubscription

@JsonClass(generateAdapter = true)
public data class PlatformTierSubscriptionResponse(public val userPlatformTierSubscription:
    PlatformTierSubscription)
