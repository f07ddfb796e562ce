/*
 * Copies the FINRA-question answers of an investor profile update from the API request model into
 * the monolith client's FinraQuestions. These are the seven fields from control-person status to
 * company symbols.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdate

class FinraQuestionsMapper {
    fun mapFinraQuestions(
        domainModel: InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions
    ): InvestorProfileUpdate.FinraQuestions {
        // The values are passed by position, so this order must follow the client constructor's
        // parameters. Neighbours of the same type would otherwise be swapped silently.
        return InvestorProfileUpdate.FinraQuestions(
            domainModel.isControlPerson,
            domainModel.isPoliticallyExposed,
            domainModel.isAffiliatedExchangeOrFinra,
            domainModel.firmName,
            domainModel.immediateFamily,
            domainModel.politicalOrganization,
            domainModel.companySymbols
        )
    }
}
