/*
 * Converts the scribe client's response for a new dispute document request into the domain
 * response, sending both IDs through their own mappers and copying the presigned URL unchanged.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.features.disputes.domain.CreateDisputeDocumentResponse
import com.velvomex.client.scribe.model.docupload.CreateDisputeDocumentResponse as ClientCreateDisputeDocumentResponse

class CreateDisputeDocumentResponseMapper(
    private val documentIdMapper: DocumentIdMapper,
    private val documentRequestIdMapper: DocumentRequestIdMapper,
) {
    /**
     * Builds the domain response field by field, and nothing else of the client model is read.
     */
    fun map(
        clientModel: ClientCreateDisputeDocumentResponse
    ): CreateDisputeDocumentResponse = CreateDisputeDocumentResponse(
        documentRequestId = documentRequestIdMapper.toDomain(
            clientModel = clientModel.documentRequestId,
        ),
        id = documentIdMapper.toDomain(
            clientModel = clientModel.id,
        ),
        presignedURL = clientModel.presignedURL,
    )
}
