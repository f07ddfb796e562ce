/*
 * Describes one document part by id, part name, a nested DocumentType and a path stored under the
 * JSON key "path".
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentParts(
    val id: Int,
    @Json(name = "document_part") val documentPart: String,
    @Json(name = "document_type") val documentType: DocumentType,
    @Json(name = "path") val documentPath: String
)
