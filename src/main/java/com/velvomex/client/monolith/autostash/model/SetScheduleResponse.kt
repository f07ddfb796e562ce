/*
 * Holds the schedule found under the "auto_stash" key, which may be null.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetScheduleResponse(
    @Json(name = "auto_stash") val setSchedule: SetSchedule?,
)
