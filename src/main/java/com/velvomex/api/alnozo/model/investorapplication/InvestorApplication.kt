/*
 * Holds an investor's application answers as parsed from JSON by Moshi, with each property bound
 * to a snake_case JSON key through its Json annotation. Almost every answer is a nullable string.
 * The exceptions are two numeric percentages and two lists of strings. getValueFromKey reads the
 * parsed object back by those same JSON keys and returns each answer as text.
 */
package com.velvomex.api.alnozo.model.investorapplication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter treats companySymbols and immediateFamily as required, because they are
 * non-null and have no defaults. A payload that omits either of them, or sets it to null, fails to
 * parse with a JsonDataException instead of producing an object.
 */
@JsonClass(generateAdapter = true)
data class InvestorApplication(
  @Json(name = "employment_status") val employmentStatus: String?,
  val employer: String?,
  @Json(name = "position_employed") val positionEmployed: String?,
  @Json(name = "federal_tax_bracket_percent") val federalTaxBracket: Int?,
  @Json(name = "risk_tolerance") val riskTolerance: String?,
  @Json(name = "time_horizon") val timeHorizon: String?,
  @Json(name = "liquidity_needs") val liquidityNeeds: String?,
  @Json(name = "investment_objective") val investmentObjective: String?,
  @Json(name = "investment_experience") val investmentExperience: String?,
  @Json(name = "is_control_person") val isControlPerson: String?,
  @Json(name = "company_symbols") val companySymbols: List<String>,
  @Json(name = "is_politically_exposed") val isPoliticallyExposed: String?,
  @Json(name = "immediate_family") val immediateFamily: List<String>,
  @Json(name = "political_organization") val politicalOrganization: String?,
  @Json(name = "is_affiliated_exchange_or_finra") val isAffliatedExchangeOrFinra: String?,
  @Json(name = "firm_name") val firmName: String?,
  @Json(name = "annual_income_range") val annualIncomeRange: String?,
  @Json(name = "liquid_net_worth_range") val liquidNetWorthRange: String?,
  @Json(name = "total_net_worth_range") val totalNetWorthRange: String?,
  @Json(name = "dividend_reinvestment") val dividendReinvestment: String?,
  @Json(name = "filing_status") val filingStatus: String?,
  @Json(name = "tax_withholding_percent") val taxWithholdingPercent: Float?,
  @Json(name = "household_income_bracket") val householdIncomeBracket: String?,
  @Json(name = "marital_status") val maritalStatus: String?,
  @Json(name = "children_under_eighteen") val childrenUnderEighteen: String?,
  @Json(name = "own_a_home") val ownAHome: String?,
  @Json(name = "investing_experience") val investingExperience: String?,
  @Json(name = "have_a_retirement_account") val haveARetirementAccount: String?,
  @Json(name = "paying_student_loans") val payingStudentLoans: String?
) {

  // The when checks each key against the JSON names used in the constructor and returns that
  // property as a String?. String properties are returned unchanged. Numbers and lists go through
  // toString, so a federalTaxBracket of 22 gives "22", a taxWithholdingPercent of 12.5f gives
  // "12.5", and companySymbols of listOf("A", "B") gives "[A, B]". Any key not listed in the when
  // falls to the else branch and yields null.
  fun getValueFromKey(key: String) = when (key) {
    "employment_status" -> employmentStatus
    "position_employed" -> positionEmployed
    "federal_tax_bracket_percent" -> federalTaxBracket.toString()
    "risk_tolerance" -> riskTolerance
    "time_horizon" -> timeHorizon
    "liquidity_needs" -> liquidityNeeds
    "investment_objective" -> investmentObjective
    "investment_experience" -> investmentExperience
    "is_control_person" -> isControlPerson
    "company_symbols" -> companySymbols.toString()
    "is_politically_exposed" -> isPoliticallyExposed
    "immediate_family" -> immediateFamily.toString()
    "political_organization" -> politicalOrganization
    "is_affiliated_exchange_or_finra" -> isAffliatedExchangeOrFinra
    "firm_name" -> firmName
    "annual_income_range" -> annualIncomeRange
    "liquid_net_worth_range" -> liquidNetWorthRange
    "total_net_worth_range" -> totalNetWorthRange
    "dividend_reinvestment" -> dividendReinvestment
    "tax_withholding_percent" -> taxWithholdingPercent.toString()
    "household_income_bracket" -> householdIncomeBracket
    "marital_status" -> maritalStatus
    "children_under_eighteen" -> childrenUnderEighteen
    "own_a_home" -> ownAHome
    "investing_experience" -> investingExperience
    "have_a_retirement_account" -> haveARetirementAccount
    else -> null
  }
}
