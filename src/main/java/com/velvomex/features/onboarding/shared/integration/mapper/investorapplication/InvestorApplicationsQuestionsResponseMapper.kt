/*
 * Converts the questions response by passing its questions field to `InvestmentQuestionSetMapper`,
 * which drives the brokerage, FINRA, answer and sub-question mappers beneath it.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationsQuestionsResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationsQuestionsResponse as ClientInvestorApplicationsQuestionsResponse

class InvestorApplicationsQuestionsResponseMapper(
    private val investmentQuestionSetMapper: InvestmentQuestionSetMapper,
    ) {

    fun mapInvestorApplicationsQuestionsResponse(clientModel: ClientInvestorApplicationsQuestionsResponse): InvestorApplicationsQuestionsResponse {
        // The argument is positional, so it relies on the question set being the first constructor
        // parameter of the API response.
        return InvestorApplicationsQuestionsResponse(
            investmentQuestionSetMapper.mapInvestmentQuestionSet(clientModel.questions),
        )
    }
}
