/*
 * Moshi adapter that writes a DocumentPartId as its UUID string and reads it back by wrapping a
 * UUID.
 */
package com.velvomex.client.identity.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.identity.model.document.DocumentPartId
import java.util.UUID

class DocumentPartIdAdapter {
    @ToJson
    fun toJson(documentPartId: DocumentPartId): String = documentPartId.value.toString()

    @FromJson
    fun fromJson(value: UUID): DocumentPartId = DocumentPartId(value)
}
