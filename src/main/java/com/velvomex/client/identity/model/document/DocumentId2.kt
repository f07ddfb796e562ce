package com.velvomex.client.identity.model.document

import java.util.UUID

/**
 * A created document's id; sent as a path value and written as its UUID text by DocumentIdAdapter.
 */
data class DocumentId2(
    val value: UUID,
)

/** The same document id, by the name the identity converter uses. */
typealias DocumentId = DocumentId2
