/*
 * Partition types, with Moshi mapping lowercase JSON names to constants.
 */
package com.velvomex.features.checking.integration.model

import com.squareup.moshi.Json

enum class PartitionType {
  @Json(name = "needs") NEEDS,
  @Json(name = "wants") WANTS,
  @Json(name = "surprises") SURPRISES,
  @Json(name = "custom") CUSTOM,
  UNKNOWN
}
