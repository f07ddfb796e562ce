/*
 * Teaches Moshi to write an InvestorProfileUpdate as a flat JSON object of string fields. toJson
 * branches on which of the three update variants it receives and emits only the answers that are
 * set, each under its snake_case wire name.
 */
package com.velvomex.client.monolith.investorapplication.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdate

/**
 * An instance must be added to a Moshi builder for its annotated methods to be used for
 * InvestorProfileUpdate.
 */
public class InvestorApplicationAdapter {

    @FromJson
    internal fun fromJson(value: String): InvestorProfileUpdate {
        throw NotImplementedError("Not implemented")
    }

    /**
     * Builds a list of key/value pairs and turns it into a map. A null field yields null, which
     * listOfNotNull drops, so absent answers are left out rather than written as null. For
     * example, BrokerageQuestions with only employmentStatus = "employed" and riskTolerance =
     * "low" becomes {"employment_status": "employed", "risk_tolerance": "low"}. The when has no
     * else branch, so adding another InvestorProfileUpdate variant stops this from compiling until
     * that variant gets its own branch.
     */
    @ToJson
    internal fun toJson(
        item: com.velvomex.client.monolith.investorapplication.model.InvestorProfileUpdate
    ): Map<String, String> = when (item) {
        is InvestorProfileUpdate.BrokerageQuestions -> listOfNotNull(
            item.employmentStatus?.run { "employment_status" to this },
            item.positionEmployed?.run { "position_employed" to this },
            item.employer?.run { "employer" to this },
            item.annualIncomeRange?.run { "annual_income_range" to this },
            item.timeHorizon?.run { "time_horizon" to this },
            item.maritalStatus?.run { "marital_status" to this },
            item.totalNetWorthRange?.run { "total_net_worth_range" to this },
            item.childrenUnderEighteen?.run { "children_under_eighteen" to this },
            item.ownAHome?.run { "own_a_home" to this },
            item.investingExperience?.run { "investing_experience" to this },
            item.haveARetirementAccount?.run { "have_a_retirement_account" to this },
            item.payingStudentLoans?.run { "paying_student_loans" to this },
            item.riskTolerance?.run { "risk_tolerance" to this },
        ).associate { it.first to it.second }
        is InvestorProfileUpdate.FinraQuestions -> listOfNotNull(
            item.companySymbols?.run { "company_symbols" to this },
            item.firmName?.run { "firm_name" to this },
            item.immediateFamily?.run { "immediate_family" to this },
            item.isAffiliatedExchangeOrFinra?.run { "is_affiliated_exchange_or_finra" to this },
            item.isControlPerson?.run { "is_control_person" to this },
            item.isPoliticallyExposed?.run { "is_politically_exposed" to this },
            item.politicalOrganization?.run { "political_organization" to this },
        ).associate { it.first to it.second }
        is InvestorProfileUpdate.IraQuestions -> listOfNotNull(
            item.filingStatus?.run { "filing_status" to this },
            item.householdIncomeBracket?.run { "household_income_bracket" to this },
        ).associate { it.first to it.second }
    }

    public companion object
}
