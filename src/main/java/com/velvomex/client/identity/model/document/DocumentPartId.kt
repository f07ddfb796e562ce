package com.velvomex.client.identity.model.document

import java.util.UUID

/**
 * One part (side) of an uploaded document, by id; written as its UUID text by
 * DocumentPartIdAdapter.
 */
data class DocumentPartId(
    val value: UUID,
)
