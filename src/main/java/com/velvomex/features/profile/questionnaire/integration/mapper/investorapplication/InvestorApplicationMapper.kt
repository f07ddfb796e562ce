/*
 * Converts the client's investor application model into the domain model of the same name. Fields
 * are copied one for one by name, and an import alias tells the two types apart.
 */
package com.velvomex.features.profile.questionnaire.integration.mapper.investorapplication

import com.velvomex.client.monolith.investorapplication.model.InvestorApplication
import com.velvomex.api.alnozo.model.investorapplication.InvestorApplication as DomainInvestorApplication

/**
 * The empty constructor takes no dependencies and the class holds no state, so one instance can
 * serve any number of conversions.
 */
internal class InvestorApplicationMapper() {
    /**
     * Applies no defaulting, validation or renaming, so whatever value each client field holds,
     * null or empty included, arrives unchanged in the domain model.
     */
    fun map(
        clientModel: InvestorApplication
    ): DomainInvestorApplication {
        // companySymbols and immediateFamily go through map { it }, which builds a new list with
        // the same elements, so the domain object gets its own list rather than the client
        // model's; an empty list maps to an empty list.
        return DomainInvestorApplication(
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
            companySymbols = clientModel.companySymbols.map { it },
            isPoliticallyExposed = clientModel.isPoliticallyExposed,
            immediateFamily = clientModel.immediateFamily.map { it },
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
            payingStudentLoans = clientModel.payingStudentLoans
        )
    }
}
