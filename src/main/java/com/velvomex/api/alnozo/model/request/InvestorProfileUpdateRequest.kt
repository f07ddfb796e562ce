/*
 * Models the body of an investor profile update request: one object under the JSON key
 * investor_application, holding one of three question sets of optional string answers. Moshi
 * generates adapters for the wrapper and for each set. The companion groups snake_case key strings
 * in three blocks beside the sets.
 */
package com.velvomex.api.alnozo.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InvestorProfileUpdateRequest(
    @Json(name = "investor_application")
    val investorApplication: InvestorProfileUpdate,
) {
    /**
     * The key constants are plain strings with no link to the properties below. Renaming a
     * property does not change any constant.
     */
    companion object {
        const val IS_CONTROL_PERSON = "is_control_person"
        const val COMPANY_SYMBOLS = "company_symbols"
        const val IS_POLITICALLY_EXPOSED = "is_politically_exposed"
        const val POLITICAL_ORGANIZATION = "political_organization"
        const val FIRM_NAME = "firm_name"
        const val IS_AFFILIATED_EXCHANGE_OR_FINRA = "is_affiliated_exchange_or_finra"
        const val IMMEDIATE_FAMILY = "immediate_family"

        /**
         * This block covers financial and personal circumstances. It includes both liquidity and
         * net-worth keys.
         */
        const val ANNUAL_INCOME_RANGE = "annual_income_range"
        const val LIQUIDITY_NEEDS = "liquidity_needs"
        const val TIME_HORIZON = "time_horizon"
        const val EMPLOYER = "employer"
        const val EMPLOYMENT_STATUS = "employment_status"
        const val POSITION_EMPLOYED = "position_employed"
        const val LIQUID_NET_WORTH_RANGE = "liquid_net_worth_range"
        const val MARITAL_STATUS = "marital_status"
        const val TOTAL_NET_WORTH_RANGE = "total_net_worth_range"
        const val CHILDREN_UNDER_EIGHTEEN = "children_under_eighteen"
        const val RISK_TOLERANCE = "risk_tolerance"
        const val INVESTMENT_EXPERIENCE = "investment_experience"
        const val OWN_A_HOME = "own_a_home"
        const val HAVE_A_RETIREMENT_ACCOUNT = "have_a_retirement_account"
        const val PAYING_STUDENT_LOANS = "paying_student_loans"

        /**
         * Tax and IRA keys. INVESTMENT_EXPERIENCE and INVESTING_EXPERIENCE are separate keys with
         * different values.
         */
        const val FILING_STATUS = "filing_status"
        const val HOUSEHOLD_INCOME_BRACKET = "household_income_bracket"
        const val INVESTMENT_OBJECTIVE = "investment_objective"
        const val INVESTING_EXPERIENCE = "investing_experience"
        /**
         * The constant's name omits the suffix that its value carries, so match on the value when
         * building JSON.
         */
        const val FEDERAL_TAX_BRACKET = "federal_tax_bracket_percent"
        const val TAX_WITHHOLDING_PERCENT = "tax_withholding_percent"
        const val DIVIDEND_REINVESTMENT = "dividend_reinvestment"
    }

    /**
     * Being sealed, this type allows only the three variants below. A `when` over it is exhaustive
     * without an else branch.
     */
    sealed class InvestorProfileUpdate {
        /**
         * Holds seven nullable answers. Under Moshi's default settings, null properties are left
         * out of the written JSON.
         */
        @JsonClass(generateAdapter = true)
        data class FinraQuestions(
            val isControlPerson: String?,
            val isPoliticallyExposed: String?,
            val isAffiliatedExchangeOrFinra: String?,
            val firmName: String?,
            val immediateFamily: String?,
            val politicalOrganization: String?,
            val companySymbols: String?,
        ) : InvestorProfileUpdate()

        /**
         * Holds thirteen nullable answers for the brokerage profile.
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
            val payingStudentLoans: String?,
        ) : InvestorProfileUpdate()

        /**
         * Holds only two answers: filing status and household income bracket.
         */
        @JsonClass(generateAdapter = true)
        data class IraQuestions(
            val filingStatus: String?,
            val householdIncomeBracket: String?,
        ) : InvestorProfileUpdate()
    }
}
