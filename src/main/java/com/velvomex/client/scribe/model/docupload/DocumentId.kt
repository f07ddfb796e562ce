package com.velvomex.client.scribe.model.docupload

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; DocumentIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DocumentId(
    val value: UUID?,
)
