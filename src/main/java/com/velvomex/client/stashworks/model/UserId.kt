package com.velvomex.client.stashworks.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; UserIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class UserId(
    val uuid: UUID,
)
