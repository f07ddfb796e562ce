package com.velvomex.features.disputes.integration

import com.velvomex.client.scribe.model.docupload.CreateDisputeDocumentResponse
import com.velvomex.client.scribe.model.docupload.CreateDisputeDocumentResponse as ClientCreateDisputeDocumentResponse

class CreateDisputeDocumentResponseMapper(
    private val documentIdMapper: DocumentIdMapper,
    private val documentRequestIdMapper: DocumentRequestIdMapper,
) {
    /**
     * The client's id field becomes documentId. presignedURL is copied unchanged, and each ID
     * passes through its own mapper.
     */
    fun map(
        clientModel: ClientCreateDisputeDocumentResponse
    ): CreateDisputeDocumentResponse = CreateDisputeDocumentResponse(
        documentRequestId = documentRequestIdMapper.toDomain(
            value = clientModel.documentRequestId,
        ),
        documentId = documentIdMapper.toDomain(
            value = clientModel.id,
        ),
        presignedURL = clientModel.presignedURL,
    )
}
