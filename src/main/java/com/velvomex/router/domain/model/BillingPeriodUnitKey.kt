/*
 * Lists billing period units, and any unrecognized JSON value decodes to UNKNOWN through
 * FallbackEnum.
 */
package com.velvomex.router.domain.model

import com.serjltt.moshi.adapters.FallbackEnum

@FallbackEnum(name = "UNKNOWN")
enum class BillingPeriodUnitKey {
    MONTH,
    YEAR,
    UNKNOWN
}
