/*
 * Holds the version-check reply: a missing version_enabled becomes 1, and a missing message stays
 * null.
 */
package com.velvomex.client.monolith.version.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionEnabledResponse(
    @Json(name = "version_enabled")
    val versionEnabled: Int = 1,
    val message: String?
)
