/*
 * Flattens the client upload-URL response, whose values sit under uploadDocument, into a presenter
 * model that holds url and uploadDocumentId side by side.
 */
package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.document.CreateUploadUrlForDocumentResponse
import com.velvomex.features.verification.ui.model.createdocument.CreateUploadUrlForDocumentResponse as CreateUploadUrlForDocumentResponse2

/**
 * Mapper that transforms the [CreateUploadUrlForDocumentResponse] to the presenter friendly [CreateUploadUrlForDocumentResponse2]
 */
internal class CreateUploadUrlForDocumentResponseMapper {

    /**
     * Both fields are copied unchanged.
     */
    internal fun mapCreateUploadUrlForDocumentResponse(
        response: CreateUploadUrlForDocumentResponse
    ): CreateUploadUrlForDocumentResponse2 {
        // The nested id is renamed uploadDocumentId on the way out, so callers read it without
        // reaching through uploadDocument.
        return CreateUploadUrlForDocumentResponse2(
            url = response.uploadDocument.url,
            uploadDocumentId = response.uploadDocument.id
        )
    }
}
