/*
 * Turns a domain investor profile update into the matching client model. It checks whether the
 * update is a brokerage, FINRA or IRA case and delegates to the injected mapper for that kind,
 * returning what that mapper builds.
 */
package com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdate as ClientInvestorProfileUpdate

internal class InvestorProfileUpdateMapper(
    private val investorProfileUpdateBrokerageQuestionsMapper: InvestorProfileUpdateBrokerageQuestionsMapper,
    private val investorProfileUpdateFinraQuestionsMapper: InvestorProfileUpdateFinraQuestionsMapper,
    private val investorProfileUpdateIraQuestionsMapper: InvestorProfileUpdateIraQuestionsMapper
) {
    fun map(
        domainModel: InvestorProfileUpdateRequest.InvestorProfileUpdate
    ): ClientInvestorProfileUpdate {
        // The when has no else branch, so it compiles only while these three cases cover every
        // subtype of InvestorProfileUpdate, and adding a subtype requires a new branch here. Each
        // branch yields a client subtype that the return type widens to
        // ClientInvestorProfileUpdate.
        return when (domainModel) {
            is InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions -> {
                investorProfileUpdateBrokerageQuestionsMapper.map(
                    domainModel = domainModel
                )
            }
            is InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions -> {
                investorProfileUpdateFinraQuestionsMapper.map(
                    domainModel = domainModel
                )
            }
            is InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions -> {
                investorProfileUpdateIraQuestionsMapper.map(
                    domainModel = domainModel
                )
            }
        }
    }
}
