/*
 * Wraps a single BillingPeriodUnitKey, read from a JSON object's key field.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BillingPeriodUnit(
    val key: BillingPeriodUnitKey
)
