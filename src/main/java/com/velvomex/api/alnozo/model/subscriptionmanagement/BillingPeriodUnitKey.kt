/*
 * Lists billing units; FallbackEnum names UNKNOWN as the constant for unrecognized JSON values.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
public enum class BillingPeriodUnitKey {
    MONTH,
    YEAR,
    UNKNOWN
}
