/*
 * Moshi adapter that writes a DocumentId2 as its UUID text and reads one back by wrapping a parsed
 * UUID.
 */
package com.velvomex.client.identity.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.identity.model.document.DocumentId2
import java.util.UUID

class DocumentIdAdapter {
    @ToJson
    fun toJson(documentId: DocumentId2): String = documentId.value.toString()

    @FromJson
    fun fromJson(value: UUID): DocumentId2 = DocumentId2(value)
}
