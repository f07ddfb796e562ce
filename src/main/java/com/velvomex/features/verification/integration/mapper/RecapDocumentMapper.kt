package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.recap.RecapDocument
import com.velvomex.features.verification.domain.model.recap.RecapDocument2

/**
 * Mapper that convert [RecapDocument] fields to a [RecapDocument2] object
 *
 * @property documentTypeMapper - Mapper that will handle the mapping of the [DocumentType] fields
 */
internal class RecapDocumentMapper(private val documentTypeMapper: DocumentTypeMapper) {

    /**
     * Field names differ between the models: complete becomes completed, and satisfiesProofRequest
     * becomes satisfiesProofOfRequest.
     */
    fun mapRecapDocument(document: RecapDocument) =
        RecapDocument2(
            type = documentTypeMapper.toDomainDocumentType(document.type),
            typeName = document.typeName,
            uploaded = document.uploaded,
            complete = document.complete,
            satisfiesProofRequest = document.satisfiesProofRequest,
            imageUrl = document.imageUrl
        )
}
