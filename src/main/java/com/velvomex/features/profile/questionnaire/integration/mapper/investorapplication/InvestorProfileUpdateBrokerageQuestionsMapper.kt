/*
 * Converts the domain brokerage answers of an investor profile update into the client's
 * BrokerageQuestions, copying all thirteen fields by name without changing any value.
 */
package com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdate as ClientInvestorProfileUpdate

internal class InvestorProfileUpdateBrokerageQuestionsMapper {
    /**
     * InvestorProfileUpdateMapper calls this for the brokerage case. Each value passes through
     * unchanged, so a question that toBrokerageQuestions left null, because its key was missing
     * from the answer map, stays null in the client model.
     */
    fun map(
        domainModel: InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions
    ): ClientInvestorProfileUpdate.BrokerageQuestions {
        return ClientInvestorProfileUpdate.BrokerageQuestions(
            riskTolerance = domainModel.riskTolerance,
            employmentStatus = domainModel.employmentStatus,
            positionEmployed = domainModel.positionEmployed,
            employer = domainModel.employer,
            annualIncomeRange = domainModel.annualIncomeRange,
            timeHorizon = domainModel.timeHorizon,
            maritalStatus = domainModel.maritalStatus,
            totalNetWorthRange = domainModel.totalNetWorthRange,
            childrenUnderEighteen = domainModel.childrenUnderEighteen,
            ownAHome = domainModel.ownAHome,
            investingExperience = domainModel.investingExperience,
            haveARetirementAccount = domainModel.haveARetirementAccount,
            payingStudentLoans = domainModel.payingStudentLoans
        )
    }
}
