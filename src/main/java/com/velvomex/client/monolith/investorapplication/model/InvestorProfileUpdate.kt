/*
 * Defines a closed set of investor-profile updates as three data classes of nullable strings,
 * holding brokerage, FINRA and IRA answers. Each is marked for its own Moshi adapter, which uses
 * the property names as JSON keys.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonClass

sealed class InvestorProfileUpdate {
    /**
     * Every field is optional, and its adapter leaves a missing or null key as null, so a partial
     * set of answers still deserializes.
     */
    @JsonClass(generateAdapter = true)
    data class BrokerageQuestions(
        val riskTolerance: String?,
        val employmentStatus: String?,
        val positionEmployed: String?,
        val employer: String?,
        val annualIncomeRange: String?,
        val timeHorizon: String?,
        val maritalStatus: String?,
        val totalNetWorthRange: String?,
        val childrenUnderEighteen: String?,
        val ownAHome: String?,
        val investingExperience: String?,
        val haveARetirementAccount: String?,
        val payingStudentLoans: String?
    ) : InvestorProfileUpdate()

    @JsonClass(generateAdapter = true)
    data class FinraQuestions(
        val isControlPerson: String?,
        val isPoliticallyExposed: String?,
        val isAffiliatedExchangeOrFinra: String?,
        val firmName: String?,
        val immediateFamily: String?,
        val politicalOrganization: String?,
        val companySymbols: String?
    ) : InvestorProfileUpdate()

    @JsonClass(generateAdapter = true)
    data class IraQuestions(
        val filingStatus: String?,
        val householdIncomeBracket: String?
    ) : InvestorProfileUpdate()
}
