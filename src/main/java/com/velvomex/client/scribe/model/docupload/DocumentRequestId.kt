package com.velvomex.client.scribe.model.docupload

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/** Wire model; DocumentRequestIdJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class DocumentRequestId(
    val value: UUID?,
)
