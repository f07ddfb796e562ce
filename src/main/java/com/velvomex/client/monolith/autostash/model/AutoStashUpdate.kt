/*
 * Holds a frequency string, a paused flag and a next execution date string, all required, with the
 * date keyed "next_execution".
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoStashUpdate(
    val frequency: String,
    val paused: Boolean,
    @Json(name = "next_execution")
    val nextExecutionDate: String
)
