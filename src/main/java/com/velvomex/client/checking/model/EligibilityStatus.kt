/*
 * Maps the wire strings eligible and notEligible. With FallbackEnum support installed, other
 * strings decode as NOT_ELIGIBLE.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "NOT_ELIGIBLE")
enum class EligibilityStatus {
    @Json(name = "eligible")
    ELIGIBLE,

    @Json(name = "notEligible")
    NOT_ELIGIBLE
}
