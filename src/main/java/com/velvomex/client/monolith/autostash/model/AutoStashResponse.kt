/*
 * Wraps an optional AutoStash found under "auto_stash"; it stays null when the key is absent or
 * null.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoStashResponse(
    @Json(name = "auto_stash")
    val autoStash: AutoStash?
)
