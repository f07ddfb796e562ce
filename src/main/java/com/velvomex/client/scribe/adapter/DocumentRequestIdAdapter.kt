package com.velvomex.client.scribe.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.scribe.model.docupload.DocumentRequestId
import java.util.UUID

/**
 * Moshi adapter for serializing and deserializing [DocumentRequestId] objects to and from JSON.
 * The `@FromJson` annotation indicates that this function is used for deserializing JSON to
 * `DocumentRequestId`, and the `@ToJson` annotation indicates that this function is used for serializing
 * `DocumentRequestId` to JSON.
 */
class DocumentRequestIdAdapter {
    /**
     * Relies on a UUID adapter in the same Moshi instance; without one, the builder cannot resolve
     * this method.
     */
    @FromJson
    fun fromJson(uuid: UUID): DocumentRequestId = DocumentRequestId(uuid)

    /**
     * Serializes to a bare string, matching what fromJson accepts, so values round-trip.
     */
    @ToJson
    fun toJson(documentRequestId: DocumentRequestId): String = documentRequestId.value.toString()
}
