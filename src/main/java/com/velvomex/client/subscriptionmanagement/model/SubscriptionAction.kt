/*
 * Maps lowercase snake_case action strings in JSON to constants, such as "end_free_trial" to
 * END_FREE_TRIAL. UNKNOWN is named as the fallback for any other string.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

/**
 * Enum identifying the various subscription actions.
 */
@FallbackEnum(name = "UNKNOWN")
enum class SubscriptionAction {
    @Json(name = "cancel") CANCEL,
    @Json(name = "update") UPDATE,
    @Json(name = "end_free_trial") END_FREE_TRIAL,
    @Json(name = "upgrade") UPGRADE,
    @Json(name = "activate") ACTIVATE,
    @Json(name = "create") CREATE,
    @Json(name = "increase_billing_frequency") INCREASE_BILLING_FREQUENCY,
    @Json(name = "decrease_billing_frequency") DECREASE_BILLING_FREQUENCY,
    UNKNOWN
}
