/*
 * One error entry, made of a numeric code, a namespace and a message.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoachError(
    val code: Int,
    val namespace: String,
    val message: String,
)
