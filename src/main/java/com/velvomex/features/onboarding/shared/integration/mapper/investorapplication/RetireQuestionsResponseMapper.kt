/*
 * Converts the retirement questions response by sending the constants object through
 * `RetireConstantsMapper` once and each question through `RetireQuestionMapper`.
 * `UpdateRetireResponseMapper` shares that question mapper, so a change there affects both
 * responses.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationRetireQuestionsResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationRetireQuestionsResponse as ClientInvestorApplicationRetireQuestionsResponse

class RetireQuestionsResponseMapper(
    private val retireConstantsMapper: RetireConstantsMapper,
    private val retireQuestionMapper: RetireQuestionMapper,
) {
    fun mapRetireQuestionsResponse(clientModel: ClientInvestorApplicationRetireQuestionsResponse): InvestorApplicationRetireQuestionsResponse {
        return InvestorApplicationRetireQuestionsResponse(
            retireConstants = retireConstantsMapper.map(clientModel.retireConstants),
            retireQuestions = clientModel.retireQuestions.map(retireQuestionMapper::map),
        )
    }
}
