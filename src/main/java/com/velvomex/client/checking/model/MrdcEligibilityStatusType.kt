/*
 * Eligibility states read from the strings eligible and ineligible; FallbackEnum designates
 * UNKNOWN for other values.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class MrdcEligibilityStatusType {
    @Json(name = "eligible") ELIGIBLE,
    @Json(name = "ineligible") INELIGIBLE,
    UNKNOWN,
}
