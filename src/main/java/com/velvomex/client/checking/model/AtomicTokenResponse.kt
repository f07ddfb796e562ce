/*
 * Wraps the required publicToken field, read from and written under "publicToken".
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AtomicTokenResponse(
    @Json(name = "publicToken")
    val publicToken: AtomicToken2
)
