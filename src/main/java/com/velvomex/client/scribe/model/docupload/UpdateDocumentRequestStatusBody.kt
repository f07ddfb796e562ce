/*
 * Holds one UpdateDocumentStatus, serialized under the JSON key newState.
 */
package com.velvomex.client.scribe.model.docupload

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDocumentRequestStatusBody(
    val newState: UpdateDocumentStatus,
)
