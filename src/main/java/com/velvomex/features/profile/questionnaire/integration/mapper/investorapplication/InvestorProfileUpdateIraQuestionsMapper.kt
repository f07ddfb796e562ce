/*
 * Converts the domain IRA answers of an investor profile update into the client's IraQuestions,
 * carrying over the filing status and household income bracket.
 */
package com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdate as ClientInvestorProfileUpdate

internal class InvestorProfileUpdateIraQuestionsMapper {
    /**
     * InvestorProfileUpdateMapper reaches this for the IRA case, and both values are copied
     * unchanged.
     */
    fun map(
        domainModel: InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions
    ): ClientInvestorProfileUpdate.IraQuestions {
        return ClientInvestorProfileUpdate.IraQuestions(
            filingStatus = domainModel.filingStatus,
            householdIncomeBracket = domainModel.householdIncomeBracket
        )
    }
}
