/*
 * Copies a saved investor application from the monolith client model to the API model. Every field
 * is passed through unchanged except the two lists, which are rebuilt as new lists holding the
 * same elements. Values such as ranges, brackets and percentages are neither checked nor converted
 * here. `InvestorApplicationResponseMapper` calls it with the application embedded in a response,
 * and any field added to both models must be added here too.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.InvestorApplication
import com.velvomex.client.monolith.investorapplication.model.InvestorApplication as ClientInvestorApplication

class InvestorApplicationMapper {

    fun mapInvestorApplication(clientModel: ClientInvestorApplication): InvestorApplication {
        return InvestorApplication(
            employmentStatus = clientModel.employmentStatus,
            employer = clientModel.employer,
            positionEmployed = clientModel.positionEmployed,
            federalTaxBracket = clientModel.federalTaxBracket,
            riskTolerance = clientModel.riskTolerance,
            timeHorizon = clientModel.timeHorizon,
            liquidityNeeds = clientModel.liquidityNeeds,
            investmentObjective = clientModel.investmentObjective,
            investmentExperience = clientModel.investmentExperience,
            isControlPerson = clientModel.isControlPerson,
            companySymbols = clientModel.companySymbols.map {
                it
            },
            isPoliticallyExposed = clientModel.isPoliticallyExposed,
            immediateFamily = clientModel.immediateFamily.map {
                it
            },
            politicalOrganization = clientModel.politicalOrganization,
            isAffliatedExchangeOrFinra = clientModel.isAffliatedExchangeOrFinra,
            firmName = clientModel.firmName,
            annualIncomeRange = clientModel.annualIncomeRange,
            liquidNetWorthRange = clientModel.liquidNetWorthRange,
            totalNetWorthRange = clientModel.totalNetWorthRange,
            dividendReinvestment = clientModel.dividendReinvestment,
            filingStatus = clientModel.filingStatus,
            taxWithholdingPercent = clientModel.taxWithholdingPercent,
            householdIncomeBracket = clientModel.householdIncomeBracket,
            maritalStatus = clientModel.maritalStatus,
            childrenUnderEighteen = clientModel.childrenUnderEighteen,
            ownAHome = clientModel.ownAHome,
            investingExperience = clientModel.investingExperience,
            haveARetirementAccount = clientModel.haveARetirementAccount,
            payingStudentLoans = clientModel.payingStudentLoans,
        )
    }
}
