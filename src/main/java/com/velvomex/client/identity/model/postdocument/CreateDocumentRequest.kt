package com.velvomex.client.identity.model.postdocument

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; CreateDocumentRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class CreateDocumentRequest(
    val document: PostDocument,
)
