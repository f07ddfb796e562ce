/*
 * Lists partition kinds with lowercase JSON names, naming UNKNOWN as the fallback for unrecognized
 * strings.
 */
package com.velvomex.client.checking.model

import com.serjltt.moshi.adapters.FallbackEnum
import com.squareup.moshi.Json

@FallbackEnum(name = "UNKNOWN")
enum class PartitionType {
    @Json(name = "needs") NEEDS,
    @Json(name = "wants") WANTS,
    @Json(name = "surprises") SURPRISES,
    @Json(name = "custom") CUSTOM,
    UNKNOWN,
}
