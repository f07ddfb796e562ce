package com.velvomex.client.assets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; SecurityIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class SecurityId(
    val value: UUID,
) {
    val uuid: UUID get() = value
}
