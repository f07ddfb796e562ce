package com.velvomex.client.identity.model.document

import java.util.UUID

/**
 * The upload request a document belongs to, by id; sent as a path value and written as its UUID
 * text by UploadDocumentRequestIdAdapter.
 */
data class DocumentRequestContext(
    val value: UUID,
)

/** The same upload request id, by the name the identity converter uses. */
typealias DocumentRef = DocumentRequestContext
