/*
 * Transfer status values on, paused and off, with unrecognised strings falling back to UNKNOWN.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN") public enum class AutomatedTransferStatus {
    @Json(name = "on") ON,
    @Json(name = "paused") PAUSED,
    @Json(name = "off") OFF,
    UNKNOWN,
}
