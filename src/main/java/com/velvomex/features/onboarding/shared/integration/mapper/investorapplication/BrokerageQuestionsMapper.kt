/*
 * Converts the brokerage-questions answers of an investor profile update from the API request
 * model into the monolith client's model. Each of the thirteen fields is copied across unchanged.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdate

class BrokerageQuestionsMapper {
    fun mapBrokerageQuestions(
        domainModel: InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions
    ): InvestorProfileUpdate.BrokerageQuestions {
        // Arguments are passed by position, so their order must match the order of the client
        // constructor's parameters. If a field is added or reordered on either side, neighbouring
        // values of the same type could land in the wrong slots without a compile error.
        return InvestorProfileUpdate.BrokerageQuestions(
            domainModel.riskTolerance,
            domainModel.employmentStatus,
            domainModel.positionEmployed,
            domainModel.employer,
            domainModel.annualIncomeRange,
            domainModel.timeHorizon,
            domainModel.maritalStatus,
            domainModel.totalNetWorthRange,
            domainModel.childrenUnderEighteen,
            domainModel.ownAHome,
            domainModel.investingExperience,
            domainModel.haveARetirementAccount,
            domainModel.payingStudentLoans
        )
    }
}
