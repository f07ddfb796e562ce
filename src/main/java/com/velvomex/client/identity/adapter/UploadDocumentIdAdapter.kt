/*
 * Moshi adapter that writes an UploadDocumentId as its UUID string and reads one back by wrapping
 * a UUID that Moshi parses.
 */
package com.velvomex.client.identity.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.identity.model.document.UploadDocumentId
import java.util.UUID

class UploadDocumentIdAdapter {
    @ToJson
    fun toJson(uploadDocumentId: UploadDocumentId): String = uploadDocumentId.value.toString()

    @FromJson
    fun fromJson(value: UUID): UploadDocumentId = UploadDocumentId(value)
}
