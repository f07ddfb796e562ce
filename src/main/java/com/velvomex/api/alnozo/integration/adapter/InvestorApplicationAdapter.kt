/*
 * Converts investor profile updates into flat string maps that Moshi then writes as JSON objects.
 * Each of the three question groups becomes a map from snake_case field names to its answers.
 * Properties left null are left out, so the output carries only the answers that were set.
 */
package com.velvomex.api.alnozo.integration.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest.InvestorProfileUpdate
import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest.InvestorProfileUpdate.BrokerageQuestions
import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest.InvestorProfileUpdate.FinraQuestions
import com.velvomex.api.alnozo.model.request.InvestorProfileUpdateRequest.InvestorProfileUpdate.IraQuestions
import com.velvomex.utils.exception.CrashException

/**
 * Holds no state. Moshi calls toJson with the concrete update subtype and writes the returned map
 * with its standard map handling.
 */
internal class InvestorApplicationAdapter {

    @FromJson
    internal fun fromJson(value: String): InvestorProfileUpdate = throw CrashException("Not implemented")

    /**
     * The when has no else branch, so it must cover every InvestorProfileUpdate subtype, and a new
     * subtype needs its own branch here. Each branch pairs a fixed key with each non-null
     * property, drops the nulls with listOfNotNull, then builds the map. For example, a
     * BrokerageQuestions with only employer = "A" and riskTolerance = "B" set yields {employer=A,
     * risk_tolerance=B}. Keys are distinct within each branch, so associate never loses a pair.
     */
    @ToJson
    internal fun toJson(item: InvestorProfileUpdate): Map<String, String> = when (item) {

        is BrokerageQuestions ->
            listOfNotNull(
                item.employmentStatus?.let { "employment_status" to it },
                item.positionEmployed?.let { "position_employed" to it },
                item.employer?.let { "employer" to it },
                item.annualIncomeRange?.let { "annual_income_range" to it },
                item.timeHorizon?.let { "time_horizon" to it },
                item.maritalStatus?.let { "marital_status" to it },
                item.totalNetWorthRange?.let { "total_net_worth_range" to it },
                item.childrenUnderEighteen?.let { "children_under_eighteen" to it },
                item.ownAHome?.let { "own_a_home" to it },
                item.investingExperience?.let { "investing_experience" to it },
                item.haveARetirementAccount?.let { "have_a_retirement_account" to it },
                item.payingStudentLoans?.let { "paying_student_loans" to it },
                item.riskTolerance?.let { "risk_tolerance" to it }
            ).associate { it.first to it.second }

        is FinraQuestions ->
            listOfNotNull(
                item.companySymbols?.let { "company_symbols" to it },
                item.firmName?.let { "firm_name" to it },
                item.immediateFamily?.let { "immediate_family" to it },
                item.isAffiliatedExchangeOrFinra?.let { "is_affiliated_exchange_or_finra" to it },
                item.isControlPerson?.let { "is_control_person" to it },
                item.isPoliticallyExposed?.let { "is_politically_exposed" to it },
                item.politicalOrganization?.let { "political_organization" to it }
            ).associate { it.first to it.second }

        is IraQuestions ->
            listOfNotNull(
                item.filingStatus?.let { "filing_status" to it },
                item.householdIncomeBracket?.let { "household_income_bracket" to it }
            ).associate { it.first to it.second }
    }
}
