package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; UserIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class UserId(
    val uuid: UUID,
) {
    /** The id itself, as the converters and adapters read it. */
    val value: UUID get() = uuid

    val id: UUID get() = uuid
}
