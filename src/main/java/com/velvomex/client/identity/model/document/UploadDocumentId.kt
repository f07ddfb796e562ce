package com.velvomex.client.identity.model.document

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; UploadDocumentIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class UploadDocumentId(
    val value: UUID,
)
