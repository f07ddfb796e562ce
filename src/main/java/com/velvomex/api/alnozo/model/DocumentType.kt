package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; DocumentTypeJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
internal data class DocumentType(
    val type: String,
)
