/*
 * Reply to a schedule update: a message plus the schedule, which JSON carries under "auto_stash".
 */
package com.velvomex.api.autostash.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velvomex.api.autostash.model.SetSchedule

@JsonClass(generateAdapter = true)
data class SetScheduleUpdateResponse(
    val message:     String,
    @Json(name = "auto_stash") val setSchedule: SetSchedule
)
