/*
 * The reply to an update: a message plus the resulting schedule, both non-null.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetScheduleUpdateResponse(
    val message: String,
    @Json(name = "auto_stash") val setSchedule: SetSchedule,
)
