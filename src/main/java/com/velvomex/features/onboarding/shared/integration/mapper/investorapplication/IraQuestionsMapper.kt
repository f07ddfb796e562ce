/*
 * Copies the IRA-question answers of an investor profile update, the filing status and the
 * household income bracket, from the API request model into the monolith client's IraQuestions.
 * Both are passed by position in that order.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdate

class IraQuestionsMapper {
    fun mapIraQuestions(
        domainModel: InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions
    ): InvestorProfileUpdate.IraQuestions {
        return InvestorProfileUpdate.IraQuestions(
            domainModel.filingStatus, domainModel.householdIncomeBracket
        )
    }
}
