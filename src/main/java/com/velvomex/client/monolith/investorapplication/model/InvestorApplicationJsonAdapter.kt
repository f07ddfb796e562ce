/*
 * Converts InvestorApplication to and from JSON with Moshi's streaming JsonReader and JsonWriter.
 * The constructor gets four value adapters from the supplied Moshi once, and both directions hand
 * each field to one of them: String?, Int?, Float? or List<String>. Reading matches each key
 * against the prebuilt options table and collects values into locals. It builds the data class
 * only after the closing brace, which is where the required lists are checked. Writing emits all
 * 29 keys in a fixed order, and the key strings must stay identical across the data class
 * annotations, options and toJson.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [InvestorApplication]; reads and writes the snake_case wire names.
 * The two list fields are required and must not be null.
 */
class InvestorApplicationJsonAdapter(moshi: Moshi) : JsonAdapter<InvestorApplication>() {
    /**
     * A name's position in this list is the index that selectName returns and that fromJson's when
     * branches switch on; for example "federal_tax_bracket_percent" is index 3 and lands in
     * federalTaxBracket. Inserting or reordering a name shifts every later index, so the branches
     * must be renumbered with it. Building Options once lets the reader match keys without
     * allocating a String for each name.
     */
    private val options = JsonReader.Options.of(
        "employment_status", "employer", "position_employed",
        "federal_tax_bracket_percent", "risk_tolerance", "time_horizon", "liquidity_needs",
        "investment_objective", "investment_experience", "is_control_person",
        "company_symbols", "is_politically_exposed", "immediate_family",
        "political_organization", "is_affiliated_exchange_or_finra", "firm_name",
        "annual_income_range", "liquid_net_worth_range", "total_net_worth_range",
        "dividend_reinvestment", "filing_status", "tax_withholding_percent",
        "household_income_bracket", "marital_status", "children_under_eighteen",
        "own_a_home", "investing_experience", "have_a_retirement_account",
        "paying_student_loans"
    )

    /**
     * One String adapter is shared by all 25 String? properties, so no string field has an adapter
     * of its own.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "employmentStatus"
    )
    /**
     * javaObjectType asks for java.lang.Integer rather than primitive int, which matches the
     * nullable Int? of federalTaxBracket.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "federalTaxBracket"
    )
    /**
     * Types.newParameterizedType builds List<String> as a runtime Type, because List::class.java
     * alone would lose the element type; both list fields share this adapter.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "companySymbols"
    )
    /**
     * As with intAdapter, the boxed java.lang.Float matches the nullable Float? property.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "taxWithholdingPercent"
    )

    /**
     * Every local starts null, so a key missing from the input leaves that optional property null.
     * For example, {"company_symbols":[],"immediate_family":[]} yields an application whose other
     * 27 properties are null. If a key repeats, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): InvestorApplication {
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

        // beginObject requires the next token to open a JSON object and throws otherwise, so the
        // top-level value must be an object.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options; that branch skips both the name
            // and its value, so unknown keys are ignored rather than rejected.
            when (reader.selectName(options)) {
                0 -> employmentStatus = stringAdapter.fromJson(reader)
                1 -> employer = stringAdapter.fromJson(reader)
                2 -> positionEmployed = stringAdapter.fromJson(reader)
                3 -> federalTaxBracket = intAdapter.fromJson(reader)
                4 -> riskTolerance = stringAdapter.fromJson(reader)
                5 -> timeHorizon = stringAdapter.fromJson(reader)
                6 -> liquidityNeeds = stringAdapter.fromJson(reader)
                7 -> investmentObjective = stringAdapter.fromJson(reader)
                8 -> investmentExperience = stringAdapter.fromJson(reader)
                9 -> isControlPerson = stringAdapter.fromJson(reader)
                // The property is a non-null List<String>, so an explicit JSON null here throws
                // unexpectedNull at once, naming both the Kotlin and JSON keys.
                10 -> companySymbols = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("companySymbols", "company_symbols", reader)
                11 -> isPoliticallyExposed = stringAdapter.fromJson(reader)
                12 -> immediateFamily = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("immediateFamily", "immediate_family", reader)
                13 -> politicalOrganization = stringAdapter.fromJson(reader)
                14 -> isAffliatedExchangeOrFinra = stringAdapter.fromJson(reader)
                15 -> firmName = stringAdapter.fromJson(reader)
                16 -> annualIncomeRange = stringAdapter.fromJson(reader)
                17 -> liquidNetWorthRange = stringAdapter.fromJson(reader)
                18 -> totalNetWorthRange = stringAdapter.fromJson(reader)
                19 -> dividendReinvestment = stringAdapter.fromJson(reader)
                20 -> filingStatus = stringAdapter.fromJson(reader)
                // Unlike federal_tax_bracket_percent, this percentage is read as Float, so a value
                // such as 12.5 keeps its fraction.
                21 -> taxWithholdingPercent = floatAdapter.fromJson(reader)
                22 -> householdIncomeBracket = stringAdapter.fromJson(reader)
                23 -> maritalStatus = stringAdapter.fromJson(reader)
                24 -> childrenUnderEighteen = stringAdapter.fromJson(reader)
                25 -> ownAHome = stringAdapter.fromJson(reader)
                26 -> investingExperience = stringAdapter.fromJson(reader)
                27 -> haveARetirementAccount = stringAdapter.fromJson(reader)
                28 -> payingStudentLoans = stringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        // endObject consumes the closing brace only after hasNext has reported no more names,
        // leaving the reader positioned after this object.
        reader.endObject()

        // The required lists are checked here rather than in the loop, because only after the
        // whole object is read is it known that a key never appeared. In that case missingProperty
        // is thrown. Arguments are evaluated in order, so if both keys are absent the error names
        // companySymbols.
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
            companySymbols = companySymbols
                ?: throw Util.missingProperty("companySymbols", "company_symbols", reader),
            isPoliticallyExposed = isPoliticallyExposed,
            immediateFamily = immediateFamily
                ?: throw Util.missingProperty("immediateFamily", "immediate_family", reader),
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
            payingStudentLoans = payingStudentLoans
        )
    }

    /**
     * A null root is refused with an exception instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: InvestorApplication?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        // Every property's key is written even when its value is null. Whether such a pair appears
        // as null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("employment_status"); stringAdapter.toJson(writer, value.employmentStatus)
        writer.name("employer"); stringAdapter.toJson(writer, value.employer)
        writer.name("position_employed"); stringAdapter.toJson(writer, value.positionEmployed)
        writer.name("federal_tax_bracket_percent")
        intAdapter.toJson(writer, value.federalTaxBracket)
        writer.name("risk_tolerance"); stringAdapter.toJson(writer, value.riskTolerance)
        writer.name("time_horizon"); stringAdapter.toJson(writer, value.timeHorizon)
        writer.name("liquidity_needs"); stringAdapter.toJson(writer, value.liquidityNeeds)
        writer.name("investment_objective")
        stringAdapter.toJson(writer, value.investmentObjective)
        writer.name("investment_experience")
        stringAdapter.toJson(writer, value.investmentExperience)
        writer.name("is_control_person"); stringAdapter.toJson(writer, value.isControlPerson)
        writer.name("company_symbols")
        // companySymbols is non-null by type, so it always produces a JSON array, which is [] when
        // the list is empty.
        listOfStringAdapter.toJson(writer, value.companySymbols)
        writer.name("is_politically_exposed")
        stringAdapter.toJson(writer, value.isPoliticallyExposed)
        writer.name("immediate_family")
        // Same as company_symbols: immediateFamily always produces an array.
        listOfStringAdapter.toJson(writer, value.immediateFamily)
        writer.name("political_organization")
        stringAdapter.toJson(writer, value.politicalOrganization)
        writer.name("is_affiliated_exchange_or_finra")
        stringAdapter.toJson(writer, value.isAffliatedExchangeOrFinra)
        writer.name("firm_name"); stringAdapter.toJson(writer, value.firmName)
        writer.name("annual_income_range")
        stringAdapter.toJson(writer, value.annualIncomeRange)
        writer.name("liquid_net_worth_range")
        stringAdapter.toJson(writer, value.liquidNetWorthRange)
        writer.name("total_net_worth_range")
        stringAdapter.toJson(writer, value.totalNetWorthRange)
        writer.name("dividend_reinvestment")
        stringAdapter.toJson(writer, value.dividendReinvestment)
        writer.name("filing_status"); stringAdapter.toJson(writer, value.filingStatus)
        writer.name("tax_withholding_percent")
        // Written through the Float adapter, so a fractional value written here reads back
        // unchanged through floatAdapter in fromJson.
        floatAdapter.toJson(writer, value.taxWithholdingPercent)
        writer.name("household_income_bracket")
        stringAdapter.toJson(writer, value.householdIncomeBracket)
        writer.name("marital_status"); stringAdapter.toJson(writer, value.maritalStatus)
        writer.name("children_under_eighteen")
        stringAdapter.toJson(writer, value.childrenUnderEighteen)
        writer.name("own_a_home"); stringAdapter.toJson(writer, value.ownAHome)
        writer.name("investing_experience")
        stringAdapter.toJson(writer, value.investingExperience)
        writer.name("have_a_retirement_account")
        stringAdapter.toJson(writer, value.haveARetirementAccount)
        writer.name("paying_student_loans")
        stringAdapter.toJson(writer, value.payingStudentLoans)
        // endObject closes the object opened by beginObject; the two calls must stay paired.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, so printing the adapter shows which class it
     * handles.
     */
    override fun toString(): String = "GeneratedJsonAdapter(InvestorApplication)"
}
