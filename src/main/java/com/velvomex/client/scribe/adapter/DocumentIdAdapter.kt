package com.velvomex.client.scribe.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.scribe.model.docupload.DocumentId
import java.util.UUID

/**
 * Moshi adapter for serializing and deserializing [DocumentId] objects to and from JSON.
 * The `@FromJson` annotation indicates that this function is used for deserializing JSON to
 * `DocumentId`, and the `@ToJson` annotation indicates that this function is used for serializing
 * `DocumentId` to JSON.
 */
class DocumentIdAdapter {

    /**
     * The parameter is a UUID, so the UUID adapter in the same Moshi instance reads the raw value.
     */
    @FromJson
    fun fromJson(value: UUID): DocumentId = DocumentId(value)

    /**
     * Emits a plain JSON string holding the UUID's hyphenated text form.
     */
    @ToJson
    fun toJson(documentId: DocumentId): String = documentId.value.toString()
}
