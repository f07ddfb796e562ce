/*
 * Wraps one CreateSetSchedule so that it serializes nested under the JSON key auto_stash.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateSetScheduleRequest(
    @Json(name = "auto_stash")
    val createSetSchedule: CreateSetSchedule,
)
