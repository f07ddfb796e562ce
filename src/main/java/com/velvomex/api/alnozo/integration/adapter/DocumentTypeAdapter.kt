/*
 * Moshi adapter that reads a JSON string into a DocumentType and writes its type string back
 * unchanged.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.DocumentType

@Suppress("UNUSED")
internal class DocumentTypeAdapter {
    @FromJson fun fromJson(type: String): DocumentType = DocumentType(type)
    @ToJson fun toJson(value: DocumentType): String = value.type
}
