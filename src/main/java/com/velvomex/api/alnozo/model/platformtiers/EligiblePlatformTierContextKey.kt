/*
 * Maps the JSON string "reactivation" to REACTIVATION, and through FallbackEnum any other string
 * to UNKNOWN.
 */
package com.velvomex.api.alnozo.model.platformtiers

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class EligiblePlatformTierContextKey {

    @Json(name = "reactivation")
    REACTIVATION,

    UNKNOWN,
}
