/*
 * Carries one error's numeric code, its namespace and its message, and each of the three is
 * required when parsed from JSON.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlatformTiersError(
    val code: Int,
    val namespace: String,
    val message: String,
)
