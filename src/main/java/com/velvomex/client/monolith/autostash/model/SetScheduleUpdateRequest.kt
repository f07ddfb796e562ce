/*
 * Wraps one SetScheduleUpdate under the required, non-null "auto_stash" key.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetScheduleUpdateRequest(
    @Json(name = "auto_stash") val setScheduleUpdate: SetScheduleUpdate,
)
