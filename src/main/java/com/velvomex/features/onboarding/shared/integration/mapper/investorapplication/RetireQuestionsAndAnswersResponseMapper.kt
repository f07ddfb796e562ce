/*
 * Converts the retirement questions-and-answers response by applying
 * `RetireQuestionAndAnswerMapper.map` to each entry and wrapping the resulting list.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationRetireQuestionsAndAnswersResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationRetireQuestionsAndAnswersResponse as ClientInvestorApplicationRetireQuestionsAndAnswersResponse

class RetireQuestionsAndAnswersResponseMapper(
    private val retireQuestionAndAnswerMapper: RetireQuestionAndAnswerMapper,
) {
    fun mapRetireQuestionsAndAnswersResponse(clientModel: ClientInvestorApplicationRetireQuestionsAndAnswersResponse): InvestorApplicationRetireQuestionsAndAnswersResponse {
        return InvestorApplicationRetireQuestionsAndAnswersResponse(
            retireQuestionsAndAnswers = clientModel.retireQuestionsAndAnswers.map(retireQuestionAndAnswerMapper::map),
        )
    }
}
