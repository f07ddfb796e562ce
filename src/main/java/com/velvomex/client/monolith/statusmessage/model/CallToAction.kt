/*
 * Moshi model of a call to action; path_type is decoded into RestrictedPathType.
 */
package com.velvomex.client.monolith.statusmessage.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CallToAction(
    val text: String,
    val path: String,
    @Json(name = "path_type") val pathType: RestrictedPathType,
)
