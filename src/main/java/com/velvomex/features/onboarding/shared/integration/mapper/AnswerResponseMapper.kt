/*
 * Converts the onboarding client's answer response into the domain AnswerResponse by passing its
 * questions to the injected AllQuestionsMapper.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.AnswerResponse
import com.velvomex.client.onboarding.model.AnswerResponse as ClientAnswerResponse

class AnswerResponseMapper(
    private val allQuestionsMapper: AllQuestionsMapper
) {

    fun toDomain(model: ClientAnswerResponse): AnswerResponse {
        return AnswerResponse(questions = allQuestionsMapper.toAllQuestions(model.questions))
    }
}
