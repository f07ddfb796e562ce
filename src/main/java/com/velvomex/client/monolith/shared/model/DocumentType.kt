package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; DocumentTypeJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DocumentType(
    val type: String,
) {
    val value: String get() = type
}
