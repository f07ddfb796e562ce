/*
 * One restriction reason with a type, a title and an optional description.
 */
package com.velvomex.client.rosie.model.setschedule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RestrictedReason(
    val type: ReasonType,
    val title: String,
    val description: String?
)
