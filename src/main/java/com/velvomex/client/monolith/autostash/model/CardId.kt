package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CardIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CardId(
    val id: Int,
) {
    /** The id, as the adapter and converter write it. */
    val value: Int get() = id
}
