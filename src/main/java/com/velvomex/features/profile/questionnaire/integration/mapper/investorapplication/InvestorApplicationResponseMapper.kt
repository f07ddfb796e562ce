/*
 * Converts the client's investor application response into the domain response. The nested
 * application is delegated to InvestorApplicationMapper, and both question-completion flags are
 * copied directly.
 */
package com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication

import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationResponse
import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationResponse as DomainInvestorApplicationResponse

internal class InvestorApplicationResponseMapper(
    private val investorApplicationMapper: InvestorApplicationMapper
) {
    /**
     * QuestionnaireRepositoryImpl calls this on every Right result, and the application inside its
     * output is the one whose answers get logged to analytics.
     */
    fun map(
        clientModel: InvestorApplicationResponse
    ): DomainInvestorApplicationResponse {
        return DomainInvestorApplicationResponse(
            investorApplication = investorApplicationMapper.map(
                clientModel = clientModel.investorApplication
            ),
            hasAnsweredBrokerageQuestions = clientModel.hasAnsweredBrokerageQuestions,
            hasAnsweredIraQuestions = clientModel.hasAnsweredIraQuestions
        )
    }
}
