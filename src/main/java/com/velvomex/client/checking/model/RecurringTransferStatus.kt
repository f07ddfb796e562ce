/*
 * Statuses are on or paused; unmatched values fall back to UNKNOWN through FallbackEnum.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class RecurringTransferStatus {
    @Json(name = "on")
    ON,

    @Json(name = "paused")
    PAUSED,

    UNKNOWN;
}
