/*
 * Carries the documentRequestId, id and presignedURL values that
 * CreateDisputeDocumentResponseJsonAdapter reads and writes.
 */
package com.velvomex.client.scribe.model.docupload

import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
data class CreateDisputeDocumentResponse(
    val documentRequestId: DocumentRequestId,
    val id: DocumentId,
    val presignedURL: URL,
)
