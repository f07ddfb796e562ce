/*
 * Status of one recap document: its type, its typeName, three flags and an optional image URL,
 * read by RecapDocumentJsonAdapter.
 */
package com.velvomex.client.identity.model.recap

import com.squareup.moshi.JsonClass
import com.velvomex.client.identity.model.DocumentType
import java.net.URL

@JsonClass(generateAdapter = true)
data class RecapDocument(
    val type: DocumentType,
    val typeName: String,
    val uploaded: Boolean,
    val complete: Boolean,
    val satisfiesProofRequest: Boolean,
    val imageUrl: URL?
)
