/*
 * Holds the states of a single document upload row: idle, loading, failed with an optional
 * message, or completed with both the document request id and the document id.
 */
package com.velvomex.features.disputes.ui.cell

import com.velvomex.features.disputes.domain.DocumentId
import com.velvomex.features.disputes.domain.DocumentRequestId

sealed class UploadDocumentStatus {
    data class Failed(val message: String? = null) : UploadDocumentStatus()
    object Loading : UploadDocumentStatus()
    object Idle : UploadDocumentStatus()
    data class Completed(
        val documentRequestId: DocumentRequestId,
        val documentId: DocumentId,
    ) : UploadDocumentStatus()
}
