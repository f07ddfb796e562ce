/*
 * Maps an InvestorApplication to and from a JSON object of 29 snake_case keys. fromJson keeps one
 * local per property and fills it as keys arrive in any order. It builds the object only after
 * endObject. toJson writes every key in the same order as the options list. Four element adapters,
 * obtained once from the given Moshi, serve all properties by type. Only company_symbols and
 * immediate_family are required; every other property may be absent or null.
 */
package com.velvomex.api.alnozo.model.investorapplication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InvestorApplicationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestorApplication>() {
    /**
     * The position in this list is the index selectName returns, so the when branches 0 to 28 must
     * keep the same order; inserting a key mid-list shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("employment_status", "employer", "position_employed",
            "federal_tax_bracket_percent", "risk_tolerance", "time_horizon", "liquidity_needs",
            "investment_objective", "investment_experience", "is_control_person", "company_symbols",
            "is_politically_exposed", "immediate_family", "political_organization",
            "is_affiliated_exchange_or_finra", "firm_name", "annual_income_range", "liquid_net_worth_range",
            "total_net_worth_range", "dividend_reinvestment", "filing_status", "tax_withholding_percent",
            "household_income_bracket", "marital_status", "children_under_eighteen", "own_a_home",
            "investing_experience", "have_a_retirement_account", "paying_student_loans")

    /**
     * One instance reads and writes every String? property; the name passed only appears in
     * Moshi's lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "employmentStatus")

    /**
     * javaObjectType asks for the boxed Integer adapter, which reads JSON null as null instead of
     * failing, so federal_tax_bracket_percent may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "federalTaxBracket")

    /**
     * This non-null list adapter is shared by company_symbols and immediate_family; fromJson turns
     * a null result into an error.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "companySymbols")

    /**
     * The boxed Float adapter is used for tax_withholding_percent, so a JSON null becomes a null
     * property.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(),
            "taxWithholdingPercent")

    /**
     * 41 = 21 for "GeneratedJsonAdapter(" + 19 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InvestorApplication").append(')')
    }

    /**
     * The locals start as null, so once the loop ends a null means either that the key never
     * appeared or that it held JSON null; for nullable properties both cases pass straight to the
     * constructor.
     */
    override fun fromJson(reader: JsonReader): InvestorApplication {
        reader.beginObject()
        var employmentStatus: String? = null
        var employer: String? = null
        var positionEmployed: String? = null
        var federalTaxBracket: Int? = null
        var riskTolerance: String? = null
        var timeHorizon: String? = null
        var liquidityNeeds: String? = null
        var investmentObjective: String? = null
        var investmentExperience: String? = null
        var isControlPerson: String? = null
        var companySymbols: List<String>? = null
        var isPoliticallyExposed: String? = null
        var immediateFamily: List<String>? = null
        var politicalOrganization: String? = null
        var isAffliatedExchangeOrFinra: String? = null
        var firmName: String? = null
        var annualIncomeRange: String? = null
        var liquidNetWorthRange: String? = null
        var totalNetWorthRange: String? = null
        var dividendReinvestment: String? = null
        var filingStatus: String? = null
        var taxWithholdingPercent: Float? = null
        var householdIncomeBracket: String? = null
        var maritalStatus: String? = null
        var childrenUnderEighteen: String? = null
        var ownAHome: String? = null
        var investingExperience: String? = null
        var haveARetirementAccount: String? = null
        var payingStudentLoans: String? = null
        while (reader.hasNext()) {
            // A key not in options gives -1 and its value is skipped, so extra fields are
            // tolerated; a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> employmentStatus = nullableStringAdapter.fromJson(reader)
                1 -> employer = nullableStringAdapter.fromJson(reader)
                2 -> positionEmployed = nullableStringAdapter.fromJson(reader)
                // The key federal_tax_bracket_percent fills federalTaxBracket; the JSON name and
                // the Kotlin name differ here, and toJson mirrors this mapping.
                3 -> federalTaxBracket = nullableIntAdapter.fromJson(reader)
                4 -> riskTolerance = nullableStringAdapter.fromJson(reader)
                5 -> timeHorizon = nullableStringAdapter.fromJson(reader)
                6 -> liquidityNeeds = nullableStringAdapter.fromJson(reader)
                7 -> investmentObjective = nullableStringAdapter.fromJson(reader)
                8 -> investmentExperience = nullableStringAdapter.fromJson(reader)
                9 -> isControlPerson = nullableStringAdapter.fromJson(reader)
                // An explicit null for company_symbols fails at once with a JsonDataException
                // naming both the property and the JSON key; an empty array is accepted.
                10 -> companySymbols = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("companySymbols", "company_symbols", reader)
                11 -> isPoliticallyExposed = nullableStringAdapter.fromJson(reader)
                // The same rule as company_symbols applies: immediate_family must be an array,
                // though it may be empty.
                12 -> immediateFamily = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("immediateFamily", "immediate_family", reader)
                13 -> politicalOrganization = nullableStringAdapter.fromJson(reader)
                // The property isAffliatedExchangeOrFinra is read from
                // is_affiliated_exchange_or_finra; the spellings differ, so a text search for one
                // will not find the other.
                14 -> isAffliatedExchangeOrFinra = nullableStringAdapter.fromJson(reader)
                15 -> firmName = nullableStringAdapter.fromJson(reader)
                16 -> annualIncomeRange = nullableStringAdapter.fromJson(reader)
                17 -> liquidNetWorthRange = nullableStringAdapter.fromJson(reader)
                18 -> totalNetWorthRange = nullableStringAdapter.fromJson(reader)
                19 -> dividendReinvestment = nullableStringAdapter.fromJson(reader)
                20 -> filingStatus = nullableStringAdapter.fromJson(reader)
                // Index 21 is the only Float: a value such as 12.5 keeps its fraction, and a JSON
                // integer such as 12 is read as 12.0.
                21 -> taxWithholdingPercent = nullableFloatAdapter.fromJson(reader)
                22 -> householdIncomeBracket = nullableStringAdapter.fromJson(reader)
                23 -> maritalStatus = nullableStringAdapter.fromJson(reader)
                24 -> childrenUnderEighteen = nullableStringAdapter.fromJson(reader)
                25 -> ownAHome = nullableStringAdapter.fromJson(reader)
                26 -> investingExperience = nullableStringAdapter.fromJson(reader)
                27 -> haveARetirementAccount = nullableStringAdapter.fromJson(reader)
                28 -> payingStudentLoans = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for the caller.
        reader.endObject()
        // The two list properties are checked a second time here: if their keys never appeared,
        // the locals are still null and missingProperty throws after the whole object has been
        // consumed.
        return InvestorApplication(
            employmentStatus = employmentStatus,
            employer = employer,
            positionEmployed = positionEmployed,
            federalTaxBracket = federalTaxBracket,
            riskTolerance = riskTolerance,
            timeHorizon = timeHorizon,
            liquidityNeeds = liquidityNeeds,
            investmentObjective = investmentObjective,
            investmentExperience = investmentExperience,
            isControlPerson = isControlPerson,
            companySymbols = companySymbols ?: throw Util.missingProperty("companySymbols", "company_symbols",
                    reader),
            isPoliticallyExposed = isPoliticallyExposed,
            immediateFamily = immediateFamily ?: throw Util.missingProperty("immediateFamily", "immediate_family",
                    reader),
            politicalOrganization = politicalOrganization,
            isAffliatedExchangeOrFinra = isAffliatedExchangeOrFinra,
            firmName = firmName,
            annualIncomeRange = annualIncomeRange,
            liquidNetWorthRange = liquidNetWorthRange,
            totalNetWorthRange = totalNetWorthRange,
            dividendReinvestment = dividendReinvestment,
            filingStatus = filingStatus,
            taxWithholdingPercent = taxWithholdingPercent,
            householdIncomeBracket = householdIncomeBracket,
            maritalStatus = maritalStatus,
            childrenUnderEighteen = childrenUnderEighteen,
            ownAHome = ownAHome,
            investingExperience = investingExperience,
            haveARetirementAccount = haveARetirementAccount,
            payingStudentLoans = payingStudentLoans)
    }

    /**
     * All 29 names are written unconditionally; for a null property the adapter writes JSON null,
     * and whether that pair survives depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: InvestorApplication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("employment_status")
        nullableStringAdapter.toJson(writer, value_.employmentStatus)
        writer.name("employer")
        nullableStringAdapter.toJson(writer, value_.employer)
        writer.name("position_employed")
        nullableStringAdapter.toJson(writer, value_.positionEmployed)
        // This mirrors fromJson: federalTaxBracket is written under the longer key
        // federal_tax_bracket_percent.
        writer.name("federal_tax_bracket_percent")
        nullableIntAdapter.toJson(writer, value_.federalTaxBracket)
        writer.name("risk_tolerance")
        nullableStringAdapter.toJson(writer, value_.riskTolerance)
        writer.name("time_horizon")
        nullableStringAdapter.toJson(writer, value_.timeHorizon)
        writer.name("liquidity_needs")
        nullableStringAdapter.toJson(writer, value_.liquidityNeeds)
        writer.name("investment_objective")
        nullableStringAdapter.toJson(writer, value_.investmentObjective)
        writer.name("investment_experience")
        nullableStringAdapter.toJson(writer, value_.investmentExperience)
        writer.name("is_control_person")
        nullableStringAdapter.toJson(writer, value_.isControlPerson)
        writer.name("company_symbols")
        // Lists are written as JSON arrays, so an empty list yields [].
        listOfStringAdapter.toJson(writer, value_.companySymbols)
        writer.name("is_politically_exposed")
        nullableStringAdapter.toJson(writer, value_.isPoliticallyExposed)
        writer.name("immediate_family")
        listOfStringAdapter.toJson(writer, value_.immediateFamily)
        writer.name("political_organization")
        nullableStringAdapter.toJson(writer, value_.politicalOrganization)
        writer.name("is_affiliated_exchange_or_finra")
        nullableStringAdapter.toJson(writer, value_.isAffliatedExchangeOrFinra)
        writer.name("firm_name")
        nullableStringAdapter.toJson(writer, value_.firmName)
        writer.name("annual_income_range")
        nullableStringAdapter.toJson(writer, value_.annualIncomeRange)
        writer.name("liquid_net_worth_range")
        nullableStringAdapter.toJson(writer, value_.liquidNetWorthRange)
        writer.name("total_net_worth_range")
        nullableStringAdapter.toJson(writer, value_.totalNetWorthRange)
        writer.name("dividend_reinvestment")
        nullableStringAdapter.toJson(writer, value_.dividendReinvestment)
        writer.name("filing_status")
        nullableStringAdapter.toJson(writer, value_.filingStatus)
        writer.name("tax_withholding_percent")
        nullableFloatAdapter.toJson(writer, value_.taxWithholdingPercent)
        writer.name("household_income_bracket")
        nullableStringAdapter.toJson(writer, value_.householdIncomeBracket)
        writer.name("marital_status")
        nullableStringAdapter.toJson(writer, value_.maritalStatus)
        writer.name("children_under_eighteen")
        nullableStringAdapter.toJson(writer, value_.childrenUnderEighteen)
        writer.name("own_a_home")
        nullableStringAdapter.toJson(writer, value_.ownAHome)
        writer.name("investing_experience")
        nullableStringAdapter.toJson(writer, value_.investingExperience)
        writer.name("have_a_retirement_account")
        nullableStringAdapter.toJson(writer, value_.haveARetirementAccount)
        writer.name("paying_student_loans")
        nullableStringAdapter.toJson(writer, value_.payingStudentLoans)
        writer.endObject()
    }
}
