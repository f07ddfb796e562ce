package com.velvomex.client.identity.model.uploaddocuments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Wire model; UploadDocumentsRequestJsonAdapter reads and writes it. */
@JsonClass(generateAdapter = true)
data class UploadDocumentsRequest(
    val uploadDocument: UploadDocument,
)
