/*
 * Copies a client ProofOfRequest's type and typeName into the presenter-facing
 * ProofOfRequestSummary.
 */
package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.intro.ProofOfRequest
import com.velvomex.features.verification.ui.model.intro.ProofOfRequestSummary

/**
 * Mapper that convert [ProofOfRequest] fields to a [ProofOfRequestSummary] object
 */
internal class ProofOfRequestMapper {

    fun mapProofOfRequest(response: ProofOfRequest): ProofOfRequestSummary {
        // type is passed through untranslated, unlike ProofOfRequestNextStepResponseMapper, which
        // converts it with ProofOfRequestTypeMapper.
        return ProofOfRequestSummary(
            type = response.type,
            typeName = response.typeName
        )
    }
}
