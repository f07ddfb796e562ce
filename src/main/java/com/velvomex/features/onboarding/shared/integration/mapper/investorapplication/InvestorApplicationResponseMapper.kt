/*
 * Converts the investor application response by mapping the embedded application through
 * `InvestorApplicationMapper` and copying the two flags that record whether brokerage and IRA
 * questions were answered.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.response.InvestorApplicationResponse
import com.velvomex.client.monolith.investorapplication.model.InvestorApplicationResponse as ClientInvestorApplicationResponse

class InvestorApplicationResponseMapper(
    private val investorApplicationMapper: InvestorApplicationMapper,
    ) {

    fun mapInvestorApplicationResponse(clientModel: ClientInvestorApplicationResponse): InvestorApplicationResponse {
        return InvestorApplicationResponse(
            investorApplication = investorApplicationMapper.mapInvestorApplication(clientModel.investorApplication),
            hasAnsweredBrokerageQuestions = clientModel.hasAnsweredBrokerageQuestions,
            hasAnsweredIraQuestions = clientModel.hasAnsweredIraQuestions,
        )
    }
}
