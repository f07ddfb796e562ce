/*
 * Converts InvestorApplicationResponse to and from a JSON object. fromJson reads keys in any
 * order, matches each by index against options, fills nullable locals, then builds the object
 * after the closing brace. toJson writes all three keys in a fixed order. Only the application is
 * required; both flags accept either absence or null.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvestorApplicationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvestorApplicationResponse>() {
    /**
     * The when branches in fromJson match on position in this list: 0 is the application, 1 is
     * brokerage and 2 is IRA. Reordering these names without changing the branches would send
     * values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "investor_application",
            "has_answered_brokerage_questions",
            "has_answered_ira_questions",
        )
    private val investorApplicationAdapter: JsonAdapter<InvestorApplication> =
        moshi.adapter(
            InvestorApplication::class.java,
            emptySet(),
            "investorApplication",
        )
    /**
     * The boxed Boolean type lets the fields hold null, and one instance serves both flag fields.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAnsweredBrokerageQuestions")

    override fun fromJson(reader: JsonReader): InvestorApplicationResponse {
        reader.beginObject()
        var investorApplication: InvestorApplication? = null
        var hasAnsweredBrokerageQuestions: Boolean? = null
        var hasAnsweredIraQuestions: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // An explicit JSON null fails here at once, which is separate from the key
                        // being absent; that case fails later, at construction. A repeated key
                        // overwrites the earlier value.
                        investorApplication =
                            investorApplicationAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "investorApplication",
                                "investor_application",
                                reader,
                            )
                    }

                // Absent and null both leave the flag null, so callers cannot tell the two cases
                // apart.
                1 -> hasAnsweredBrokerageQuestions = nullableBooleanAdapter.fromJson(reader)
                2 -> hasAnsweredIraQuestions = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is checked only after endObject, so a missing application is reported once the
        // whole object has been read.
        return InvestorApplicationResponse(
            investorApplication = investorApplication ?: throw Util.missingProperty("investorApplication", "investor_application", reader),
            hasAnsweredBrokerageQuestions = hasAnsweredBrokerageQuestions,
            hasAnsweredIraQuestions = hasAnsweredIraQuestions,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InvestorApplicationResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("investor_application")
        investorApplicationAdapter.toJson(writer, value_.investorApplication)
        writer.name("has_answered_brokerage_questions")
        nullableBooleanAdapter.toJson(writer, value_.hasAnsweredBrokerageQuestions)
        writer.name("has_answered_ira_questions")
        nullableBooleanAdapter.toJson(writer, value_.hasAnsweredIraQuestions)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(49) {
            append("GeneratedJsonAdapter(").append("InvestorApplicationResponse").append(')')
        }
}
