package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CardIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CardId(
    val id: Int,
) {
    /** The id itself, as the converters and adapters read it. */
    val value: Int get() = id
}
