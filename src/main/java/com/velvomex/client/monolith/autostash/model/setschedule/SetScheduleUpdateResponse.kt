/*
 * Holds a server reply to a schedule update: a message plus the schedule itself under the
 * auto_stash key.
 */
package com.velvomex.client.monolith.autostash.model.setschedule

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetScheduleUpdateResponse(
    val message: String,
    @Json(name = "auto_stash")
    val setSchedule: com.velvomex.client.monolith.autostash.model.SetSchedule,
)
