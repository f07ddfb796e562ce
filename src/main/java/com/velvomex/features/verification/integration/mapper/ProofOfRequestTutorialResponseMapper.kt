package com.velvomex.features.verification.integration.mapper

import com.velvomex.client.identity.model.tutorial.ProofOfRequestTutorialResponse
import com.velvomex.features.verification.domain.model.recap.VerificationTutorial

/**
 * Mapper that transform the [ProofOfRequestTutorialResponse] to the presenter friendly [VerificationTutorial]
 *
 * @property animationMapper - Mapper that will handle the mapping of the [VerificationTutorial.animationResourceId]
 */
internal class ProofOfRequestTutorialResponseMapper(private val animationMapper: AnimationMapper) {

    /**
     * Text fields are copied unchanged. Only the animation is resolved, to a raw resource id, and
     * UNKNOWN falls back to the generic documents asset.
     */
    internal fun mapProofOfRequestTutorialResponse(
        response: ProofOfRequestTutorialResponse
    ): VerificationTutorial {
        return VerificationTutorial(
            title = response.tutorial.title,
            body = response.tutorial.body,
            points = response.tutorial.points,
            animation = animationMapper.toResourceId(response.tutorial.animation)
        )
    }
}
