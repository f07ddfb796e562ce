/*
 * Holds one BillingPeriodUnitKey, carried in JSON as the object's key member.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BillingPeriodUnit(
    val key: BillingPeriodUnitKey
)
