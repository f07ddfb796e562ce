/*
 * Converts the domain FINRA answers of an investor profile update into the client's FinraQuestions
 * by copying seven fields by name.
 */
package com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdate as ClientInvestorProfileUpdate

internal class InvestorProfileUpdateFinraQuestionsMapper {
    /**
     * InvestorProfileUpdateMapper calls this for the FINRA case. Unlike InvestorApplicationMapper,
     * it passes immediateFamily and companySymbols along without rebuilding them through map { it
     * }.
     */
    fun map(
        domainModel: InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions
    ): ClientInvestorProfileUpdate.FinraQuestions {
        return ClientInvestorProfileUpdate.FinraQuestions(
            isControlPerson = domainModel.isControlPerson,
            isPoliticallyExposed = domainModel.isPoliticallyExposed,
            isAffiliatedExchangeOrFinra = domainModel.isAffiliatedExchangeOrFinra,
            firmName = domainModel.firmName,
            immediateFamily = domainModel.immediateFamily,
            politicalOrganization = domainModel.politicalOrganization,
            companySymbols = domainModel.companySymbols
        )
    }
}
