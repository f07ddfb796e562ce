/*
 * Frequencies appear in JSON as weekly, biweekly or monthly; unmatched strings fall back to
 * UNKNOWN through FallbackEnum.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class RecurringTransferFrequency {
    @Json(name = "weekly")
    WEEKLY,

    @Json(name = "biweekly")
    BI_WEEKLY,

    @Json(name = "monthly")
    MONTHLY,

    UNKNOWN;
}
