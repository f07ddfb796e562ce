/*
 * Converts the onboardingbff questions response into the domain response. The current section key
 * goes through SimplifySectionKeyMapper, the new-section flag is copied, and each section is
 * converted by SimplifySectionMapper, which uses the same key mapper.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.SimplifyQuestionsResponse
import com.velvomex.client.onboardingbff.model.SimplifyQuestionsResponse as ClientSimplifyQuestionsResponse

class SimplifyQuestionsResponseMapper(
    private val simplifySectionKeyMapper: SimplifySectionKeyMapper,
    private val simplifySectionMapper: SimplifySectionMapper
) {
    /**
     * map keeps the section order, so indexes in the result match the client list.
     */
    fun toSimplifyQuestionsResponse(response: ClientSimplifyQuestionsResponse):
        SimplifyQuestionsResponse =
        SimplifyQuestionsResponse(
            currentSection = simplifySectionKeyMapper.toSimplifySectionKey(
                simplifySectionKey = response.currentSection
            ),
            isNewSection = response.isNewSection,
            sections = response.sections.map {
                simplifySectionMapper.toSimplifySection(clientModel = it)
            }
        )
}
