package com.velvomex.client.rosie.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; StashAccountIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class StashAccountId(
    val uuid: UUID,
) {
    val value: UUID get() = uuid
}
