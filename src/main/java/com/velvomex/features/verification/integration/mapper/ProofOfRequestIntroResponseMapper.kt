package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.intro.ProofOfRequestIntroResponse
import com.velvomex.features.verification.ui.model.intro.ProofOfRequestIntro

/**
 * Mapper that transform the [ProofOfRequestIntroResponse] to the presenter friendly [ProofOfRequestIntro]
 *
 * @property proofOfRequestMapper - Mapper that will handle the mapping of the [ProofOfRequestSummary] fields
 */
internal class ProofOfRequestIntroResponseMapper(
    private val proofOfRequestMapper: ProofOfRequestMapper
) {

    /**
     * The animation is passed through as the raw client value, not turned into a resource id. The
     * summaries keep the response order, and an empty list stays empty.
     */
    fun mapProofOfRequestIntroResponse(response: ProofOfRequestIntroResponse): ProofOfRequestIntro {
        return ProofOfRequestIntro(
            animation = response.intro.animation,
            title = response.intro.title,
            body = response.intro.body,
            proofRequests = response.intro.proofRequests.map { proofOfRequest ->
                proofOfRequestMapper.mapProofOfRequest(proofOfRequest)
            }
        )
    }
}
