/*
 * Value pairing a DocumentId2 with an UploadDocumentRequestId that may be null.
 */
package com.velvomex.features.verification.ui.model.createdocument

import com.velvomex.client.identity.model.document.DocumentId2

data class Document(
    val id: DocumentId2,
    val uploadDocumentRequestId: UploadDocumentRequestId?
)
