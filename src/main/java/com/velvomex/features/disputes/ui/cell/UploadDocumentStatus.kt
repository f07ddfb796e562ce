package com.velvomex.features.disputes.ui.cell

import com.velvomex.client.scribe.model.docupload.DocumentId
import com.velvomex.client.scribe.model.docupload.DocumentRequestId

/**
 * Error and Uploaded are data classes, so equal fields give equal hashes. Loading and Idle are
 * singletons.
 */
sealed class UploadDocumentStatus {
    data class Error(val message: String? = null) : UploadDocumentStatus()
    object Loading : UploadDocumentStatus()
    object Idle : UploadDocumentStatus()
    data class Uploaded(
        val documentRequestId: DocumentRequestId,
        val documentId: DocumentId,
    ) : UploadDocumentStatus()
}
