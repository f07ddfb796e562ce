package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.nextstep.ProofOfRequestNextStepResponse
import com.velvomex.features.verification.ui.mvp.model.ProofOfRequest2

/**
 * Mapper that transform the [ProofOfRequestNextStepResponse] to the presenter friendly [ProofOfRequest2]
 *
 * @property requestTypeMapper - Mapper that will handle the mapping of the [ProofOfRequestType] fields
 * @property documentOptionMapper - Mapper that will handle the mapping of the [DocumentOption] fields
 */
internal class ProofOfRequestNextStepResponseMapper(
    private val requestTypeMapper: ProofOfRequestTypeMapper,
    private val documentOptionMapper: DocumentOptionMapper
) {
    /**
     * Returns null when the response has no proof request, so callers must handle that case. The
     * document options keep their order.
     */
    fun mapProofOfRequestNextStepResponse(response: ProofOfRequestNextStepResponse): ProofOfRequest2? {
        return response.proofRequest?.let {
            ProofOfRequest2(
                type = requestTypeMapper.toDomainProofOfRequestType(it.type),
                typeName = it.typeName,
                title = it.title,
                body = it.body,
                documentOptions = it.documentOptions.map(documentOptionMapper::mapDocumentOption),
                footer = it.footer
            )
        }
    }
}
