/*
 * Reads and writes InvestorApplicationResponse as a JSON object with three keys. Only
 * investor_application is required: fromJson throws if it is absent or null. The two
 * answered-question flags accept a missing key or JSON null, and either case comes through as
 * null. A single nullable Boolean adapter, resolved once in the constructor, serves both flags.
 */
package com.velvomex.api.alnozo.model.investorapplication.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.investorapplication.InvestorApplication

class InvestorApplicationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestorApplicationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("investor_application",
            "has_answered_brokerage_questions", "has_answered_ira_questions")

    private val investorApplicationAdapter: JsonAdapter<InvestorApplication> =
            moshi.adapter(InvestorApplication::class.java, emptySet(), "investorApplication")

    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean type, whose adapter passes JSON
     * null through as null instead of failing the way the primitive adapter would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAnsweredBrokerageQuestions")

    /**
     * 49 is the exact length: 21 characters for the prefix, 27 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("InvestorApplicationResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): InvestorApplicationResponse {
        var investorApplication: InvestorApplication? = null
        var hasAnsweredBrokerageQuestions: Boolean? = null
        var hasAnsweredIraQuestions: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    investorApplication = investorApplicationAdapter.fromJson(reader)
                    if (investorApplication == null) {
                        throw Util.unexpectedNull("investorApplication", "investor_application",
                                reader)
                    }
                }
                // Unlike investor_application, these flags have no null check, so a JSON null and
                // an absent key both leave the flag null.
                1 -> hasAnsweredBrokerageQuestions = nullableBooleanAdapter.fromJson(reader)
                2 -> hasAnsweredIraQuestions = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // This check runs after endObject, so investor_application may appear after the flags or
        // after unknown keys; only its absence fails here.
        if (investorApplication == null) {
            throw Util.missingProperty("investorApplication", "investor_application", reader)
        }

        return InvestorApplicationResponse(
                investorApplication,
                hasAnsweredBrokerageQuestions,
                hasAnsweredIraQuestions)
    }

    override fun toJson(writer: JsonWriter, value: InvestorApplicationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("investor_application")
        investorApplicationAdapter.toJson(writer, value.investorApplication)

        writer.name("has_answered_brokerage_questions")
        // Whether a null flag appears as JSON null or is dropped along with its key depends on the
        // writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value.hasAnsweredBrokerageQuestions)

        writer.name("has_answered_ira_questions")
        nullableBooleanAdapter.toJson(writer, value.hasAnsweredIraQuestions)
        writer.endObject()
    }
}
