/*
 * Collects brokerage and IRA answers in a caller-owned map keyed by API field names and turns that
 * map into request objects. The put methods write into the same map that the build methods read,
 * so they must run before building; any key missing from the map becomes a null field, and keys
 * not listed are ignored.
 */
package com.velvomex.features.onboarding.shared.utils

import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest

class BrokerageQuestionsMapper {

    /**
     * Reads the map without changing it, so the same map can be built again after further puts.
     */
    fun buildBrokerageQuestions(
        map: MutableMap<String, String>
    ): InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions =
        InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions(
            riskTolerance = map["risk_tolerance"],
            employmentStatus = map["employment_status"],
            positionEmployed = map["position_employed"],
            employer = map["employer"],
            annualIncomeRange = map["annual_income_range"],
            timeHorizon = map["time_horizon"],
            maritalStatus = map["marital_status"],
            totalNetWorthRange = map["total_net_worth_range"],
            childrenUnderEighteen = map["children_under_eighteen"],
            ownAHome = map["own_a_home"],
            investingExperience = map["investing_experience"],
            haveARetirementAccount = map["have_a_retirement_account"],
            payingStudentLoans = map["paying_student_loans"]
        )

    fun buildIraQuestions(
        map: MutableMap<String, String>
    ): InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions =
        InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions(
            filingStatus = map["filing_status"],
            householdIncomeBracket = map["household_income_bracket"]
        )

    /**
     * Each put overwrites any earlier value under its key, so the last call made before building
     * wins.
     */
    fun putEmployer(employer: String, map: MutableMap<String, String>) {
        map["employer"] = employer
    }

    fun putPositionEmployed(positionEmployed: String, map: MutableMap<String, String>) {
        map["position_employed"] = positionEmployed
    }

    fun putEmploymentStatus(employer: String, map: MutableMap<String, String>) {
        map["employment_status"] = employer
    }
}
