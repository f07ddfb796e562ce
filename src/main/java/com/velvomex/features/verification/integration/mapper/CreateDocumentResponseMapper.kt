package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.document.CreateDocumentResponse
import com.velvomex.features.verification.ui.model.createdocument.CreateDocumentResult
import com.velvomex.features.verification.ui.model.createdocument.Document

/**
 * Mapper that transform the [CreateDocumentResponse] to the presenter friendly [CreateDocumentResult]
 *
 * @property uploadDocumentRequestIdMapper - Mapper that will handle the mapping of the [UploadDocumentRequestId] fields
 */
internal class CreateDocumentResponseMapper(
    private val uploadDocumentRequestIdMapper: UploadDocumentRequestIdMapper
) {

    /**
     * Builds the result from the response's data block. The uid is copied unchanged.
     */
    fun mapCreateDocumentResponse(response: CreateDocumentResponse): CreateDocumentResult {

        val uid = response.document.id
        // A missing request id stays null, and the nested mapper is only called when one is
        // present.
        val uploadDocumentRequestId = response.document.uploadDocumentRequestId?.let {
            uploadDocumentRequestIdMapper.toUiUploadDocumentRequestId(it)
        }

        val document = Document(
            id = uid,
            uploadDocumentRequestId = uploadDocumentRequestId
        )

        return CreateDocumentResult(document = document)
    }
}
