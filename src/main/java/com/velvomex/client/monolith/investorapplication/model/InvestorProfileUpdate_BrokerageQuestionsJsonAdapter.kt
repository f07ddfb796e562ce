/*
 * Converts InvestorProfileUpdate.BrokerageQuestions to and from a flat JSON object of thirteen
 * optional string answers whose keys match the Kotlin property names. One shared string adapter
 * from Moshi reads and writes every field. fromJson matches each key against options by position
 * and assigns the matching local. toJson writes all thirteen keys in the same fixed order and
 * leaves null handling to the writer.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InvestorProfileUpdate_BrokerageQuestionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvestorProfileUpdate.BrokerageQuestions>() {
    /**
     * Each name's position here is the index fromJson switches on, so reordering or inserting a
     * name means renumbering the when branches; for example, "timeHorizon" at position 5 feeds
     * branch 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "riskTolerance",
            "employmentStatus",
            "positionEmployed",
            "employer",
            "annualIncomeRange",
            "timeHorizon",
            "maritalStatus",
            "totalNetWorthRange",
            "childrenUnderEighteen",
            "ownAHome",
            "investingExperience",
            "haveARetirementAccount",
            "payingStudentLoans",
        )

    /**
     * Requested for String with no qualifiers and shared by all thirteen fields; the
     * "riskTolerance" label only tags error messages. The fields are nullable, so a JSON null is
     * passed through instead of rejected.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "riskTolerance",
        )

    override fun fromJson(reader: JsonReader): InvestorProfileUpdate.BrokerageQuestions {
        // Every local starts null, so any key missing from the input yields a null property
        // instead of an error.
        var riskTolerance: String? = null
        var employmentStatus: String? = null
        var positionEmployed: String? = null
        var employer: String? = null
        var annualIncomeRange: String? = null
        var timeHorizon: String? = null
        var maritalStatus: String? = null
        var totalNetWorthRange: String? = null
        var childrenUnderEighteen: String? = null
        var ownAHome: String? = null
        var investingExperience: String? = null
        var haveARetirementAccount: String? = null
        var payingStudentLoans: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 ->
                    riskTolerance = stringAdapter.fromJson(reader)
                1 ->
                    employmentStatus = stringAdapter.fromJson(reader)
                2 ->
                    positionEmployed = stringAdapter.fromJson(reader)
                3 ->
                    employer = stringAdapter.fromJson(reader)
                4 ->
                    annualIncomeRange = stringAdapter.fromJson(reader)
                5 ->
                    timeHorizon = stringAdapter.fromJson(reader)
                6 ->
                    maritalStatus = stringAdapter.fromJson(reader)
                7 ->
                    totalNetWorthRange = stringAdapter.fromJson(reader)
                8 ->
                    childrenUnderEighteen = stringAdapter.fromJson(reader)
                9 ->
                    ownAHome = stringAdapter.fromJson(reader)
                10 ->
                    investingExperience = stringAdapter.fromJson(reader)
                11 ->
                    haveARetirementAccount = stringAdapter.fromJson(reader)
                12 ->
                    payingStudentLoans = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the unknown key, so the key and its
                    // whole value, nested objects included, are skipped to keep the reader
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-field check follows, so an empty object {} builds an instance with all
        // thirteen fields null.
        return InvestorProfileUpdate.BrokerageQuestions(
            riskTolerance = riskTolerance,
            employmentStatus = employmentStatus,
            positionEmployed = positionEmployed,
            employer = employer,
            annualIncomeRange = annualIncomeRange,
            timeHorizon = timeHorizon,
            maritalStatus = maritalStatus,
            totalNetWorthRange = totalNetWorthRange,
            childrenUnderEighteen = childrenUnderEighteen,
            ownAHome = ownAHome,
            investingExperience = investingExperience,
            haveARetirementAccount = haveARetirementAccount,
            payingStudentLoans = payingStudentLoans,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InvestorProfileUpdate.BrokerageQuestions?,
    ) {
        // A null argument is rejected here; a nullable adapter must come from nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every name is followed by a value even when the property is null; with JsonWriter's
        // default serializeNulls off, the writer drops that name and its null, so only answered
        // fields are emitted.
        writer.name("riskTolerance")
        stringAdapter.toJson(writer, value_.riskTolerance)
        writer.name("employmentStatus")
        stringAdapter.toJson(writer, value_.employmentStatus)
        writer.name("positionEmployed")
        stringAdapter.toJson(writer, value_.positionEmployed)
        writer.name("employer")
        stringAdapter.toJson(writer, value_.employer)
        writer.name("annualIncomeRange")
        stringAdapter.toJson(writer, value_.annualIncomeRange)
        writer.name("timeHorizon")
        stringAdapter.toJson(writer, value_.timeHorizon)
        writer.name("maritalStatus")
        stringAdapter.toJson(writer, value_.maritalStatus)
        writer.name("totalNetWorthRange")
        stringAdapter.toJson(writer, value_.totalNetWorthRange)
        writer.name("childrenUnderEighteen")
        stringAdapter.toJson(writer, value_.childrenUnderEighteen)
        writer.name("ownAHome")
        stringAdapter.toJson(writer, value_.ownAHome)
        writer.name("investingExperience")
        stringAdapter.toJson(writer, value_.investingExperience)
        writer.name("haveARetirementAccount")
        stringAdapter.toJson(writer, value_.haveARetirementAccount)
        writer.name("payingStudentLoans")
        stringAdapter.toJson(writer, value_.payingStudentLoans)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(62) {
            append("GeneratedJsonAdapter(")
                .append("InvestorProfileUpdate.BrokerageQuestions")
                .append(')')
        }
}
