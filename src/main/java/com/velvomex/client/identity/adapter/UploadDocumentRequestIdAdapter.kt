/*
 * Moshi adapter that writes a DocumentRequestContext as its UUID string and reads it back by
 * wrapping a UUID that Moshi parses.
 */
package com.velvomex.client.identity.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.identity.model.document.DocumentRequestContext
import java.util.UUID

class UploadDocumentRequestIdAdapter {
    @ToJson
    fun toJson(documentId: DocumentRequestContext): String = documentId.value.toString()

    @FromJson
    fun fromJson(value: UUID): DocumentRequestContext = DocumentRequestContext(value)
}
