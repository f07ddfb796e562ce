// Short name in the shrunk Segment analytics-kotlin release for com.segment.analytics.kotlin.core.EventsKt; stands for it.
package com.segment.analytics.kotlin.core

import kotlinx.serialization.json.JsonObject

object f {
  /** emptyJsonObject */
  @JvmStatic
  fun a(): JsonObject = emptyJsonObject
}
