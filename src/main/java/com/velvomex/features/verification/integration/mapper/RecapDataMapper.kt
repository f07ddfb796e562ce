package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.recap.RecapData
import com.velvomex.features.verification.domain.model.recap.RecapData2

/**
 * Mapper that convert [RecapData] fields to a [RecapData2] object
 *
 * @property recapDocumentMapper - Mapper that will handle the mapping of the [RecapDocument] fields
 * @property proofOfRequestTypeMapper - Mapper that will handle the mapping of the [ProofOfRequestType] fields
 */
internal class RecapDataMapper(
    private val recapDocumentMapper: RecapDocumentMapper,
    private val proofOfRequestTypeMapper: ProofOfRequestTypeMapper
) {
    /**
     * Converts the type through the enum mapper and copies the type name. A missing document stays
     * null rather than being mapped.
     */
    fun mapRecapData(recapData: RecapData) =
        RecapData2(
            type = proofOfRequestTypeMapper.toDomainProofOfRequestType(recapData.type),
            typeName = recapData.typeName,
            document = recapData.document?.let { recapDocumentMapper.mapRecapDocument(it) }
        )
}
