/*
 * Converts the upload-document request id between the client DocumentRequestContext and the UI
 * UploadDocumentRequestId, copying value into uid and back.
 */
package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.document.DocumentRequestContext
import com.velvomex.features.verification.ui.model.createdocument.UploadDocumentRequestId

internal class UploadDocumentRequestIdMapper {

    /**
     * CreateDocumentResponseMapper calls this only when the response carries an id, so the null
     * case never reaches here.
     */
    fun toUiUploadDocumentRequestId(uploadDocumentRequestId: DocumentRequestContext): UploadDocumentRequestId {
        return UploadDocumentRequestId(
            uid = uploadDocumentRequestId.value
        )
    }

    fun toClientUploadDocumentRequestId(uploadDocumentRequestId: UploadDocumentRequestId): DocumentRequestContext {
        return DocumentRequestContext(
            value = uploadDocumentRequestId.uid
        )
    }
}
