/*
 * Lists the gateway's possible next steps; unrecognized strings fall back to UNKNOWN.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class PartitionsGatewayStep {
    @Json(name = "home") HOME,
    @Json(name = "onboarding") ONBOARDING,
    UNKNOWN,
}
