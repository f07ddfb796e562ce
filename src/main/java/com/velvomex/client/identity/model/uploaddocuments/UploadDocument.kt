/*
 * Wraps one required DocumentSide value, carried in JSON under the type key.
 */
package com.velvomex.client.identity.model.uploaddocuments

import com.squareup.moshi.JsonClass
import com.velvomex.client.identity.model.document.DocumentSide

@JsonClass(generateAdapter = true)
data class UploadDocument(
    val type: DocumentSide,
)
