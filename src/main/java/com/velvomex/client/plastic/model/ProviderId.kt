package com.velvomex.client.plastic.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; ProviderIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class ProviderId(
    val uuid: UUID,
) {
    val value: UUID get() = uuid
}
