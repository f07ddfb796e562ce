/*
 * Transfer status values. The FallbackEnum factory maps unknown strings to UNKNOWN, which has no
 * @Json name and so is spelled "UNKNOWN" in JSON.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
public enum class MakeTransferStatus {
    UNKNOWN,
    @Json(name = "completed")
    COMPLETED,
    @Json(name = "processing")
    PROCESSING,
    @Json(name = "hold3Days")
    HOLD_3_DAYS,
    @Json(name = "hold5Days")
    HOLD_5_DAYS,
}
