package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; StashAccountIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class StashAccountId(
    val uuid: UUID,
) {
    /** The id itself, as the converters and adapters read it. */
    val value: UUID get() = uuid
}
