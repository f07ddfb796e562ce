/*
 * Sends one investor profile update to the mapper for its concrete kind: brokerage, FINRA or IRA
 * questions. The three sub-mappers are injected. map picks one by the runtime type of the update
 * and returns that mapper's client model as the common InvestorProfileUpdate type.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdate

class InvestorProfileUpdateMapper(
    private val investorProfileUpdateBrokerageQuestionsMapper: BrokerageQuestionsMapper,
    private val investorProfileUpdateFinraQuestionsMapper: FinraQuestionsMapper,
    private val investorProfileUpdateIraQuestionsMapper: IraQuestionsMapper
) {
    fun map(domainModel: InvestorProfileUpdateRequest.InvestorProfileUpdate): InvestorProfileUpdate {
        // This when is an expression with no else branch, so it compiles only while the listed
        // subtypes cover every case. A new kind of update needs its own branch and sub-mapper
        // here.
        return when (domainModel) {
            is InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions ->
                investorProfileUpdateBrokerageQuestionsMapper.mapBrokerageQuestions(domainModel)

            is InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions ->
                investorProfileUpdateFinraQuestionsMapper.mapFinraQuestions(domainModel)

            is InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions ->
                investorProfileUpdateIraQuestionsMapper.mapIraQuestions(domainModel)
        }
    }
}
