package com.velvomex.client.identity.model.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CreateDocumentResponseJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CreateDocumentResponse(
    val document: Document,
)
