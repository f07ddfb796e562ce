/*
 * Lists subscription states under their JSON names, and FallbackEnum maps any unrecognised name to
 * UNKNOWN.
 */
package com.velvomex.client.customers.model.subscriptions.status

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class SubscriptionStatus {
    @Json(name = "created")
    CREATED,

    @Json(name = "active")
    ACTIVE,

    @Json(name = "offboarding")
    OFFBOARDING,

    @Json(name = "pendingCancellation")
    PENDING_CANCELLATION,

    @Json(name = "cancelled")
    CANCELLED,
    /**
     * It has no Json name, so it is written as UNKNOWN.
     */
    UNKNOWN
}
