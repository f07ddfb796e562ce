/*
 * Converts the whole question set by mapping each section element by element. Section one holds
 * brokerage questions and section two FINRA questions, each with its own mapper. Order is kept,
 * empty sections give empty lists, and `InvestorApplicationsQuestionsResponseMapper` is its
 * caller.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.InvestmentQuestionSet
import com.velvomex.client.monolith.investorapplication.model.InvestmentQuestionSet as ClientInvestmentQuestionSet

class InvestmentQuestionSetMapper(
    private val brokerageQuestionMapper: BrokerageQuestionMapper,
    private val finraQuestionMapper: FinraQuestionMapper,
    ) {

    fun mapInvestmentQuestionSet(clientModel: ClientInvestmentQuestionSet): InvestmentQuestionSet {
        return InvestmentQuestionSet(
            section1 = clientModel.section1.map(brokerageQuestionMapper::mapBrokerageQuestion),
            section2 = clientModel.section2.map(finraQuestionMapper::mapFinraQuestion),
        )
    }
}
