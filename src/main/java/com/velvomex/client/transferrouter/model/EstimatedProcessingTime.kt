/*
 * Lists processing times under their JSON strings, such as "nextDayAch" for NEXT_DAY_ACH; with the
 * fallback adapter installed, an unrecognized string decodes as PROCESSING_GENERIC.
 */
package com.velvomex.client.transferrouter.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "PROCESSING_GENERIC")
enum class EstimatedProcessingTime {
    @Json(name = "instant")
    INSTANT,
    @Json(name = "instantAch")
    INSTANT_ACH,
    @Json(name = "nextDayAch")
    NEXT_DAY_ACH,
    @Json(name = "fewDaysAch")
    FEW_DAYS_ACH,
    @Json(name = "processingAch")
    PROCESSING_ACH,
    @Json(name = "processingDelayedAch")
    PROCESSING_DELAYED_ACH,
    @Json(name = "processingGeneric")
    PROCESSING_GENERIC
}
