/*
 * Maps InvestorApplicationRetireQuestionsResponse to and from a JSON object with two required
 * keys. fromJson loops over the keys and dispatches by index into options, either to an adapter
 * for RetireConstants or to one for the question list; both adapters are built once from the
 * supplied Moshi. Each field fails on a JSON null as soon as it is read, and on absence after the
 * object closes. toJson emits retire_constants, then retire_questions.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InvestorApplicationRetireQuestionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvestorApplicationRetireQuestionsResponse>() {
    /**
     * Position in this list is the number that selectName returns: 0 for constants, 1 for
     * questions, and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "retire_constants",
            "retire_questions",
        )
    private val retireConstantsAdapter: JsonAdapter<RetireConstants> =
        moshi.adapter(
            RetireConstants::class.java,
            emptySet(),
            "retireConstants",
        )
    private val retireQuestionsAdapter: JsonAdapter<List<RetireQuestion>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RetireQuestion::class.java,
            ),
            emptySet(),
            "retireQuestions",
        )

    override fun fromJson(reader: JsonReader): InvestorApplicationRetireQuestionsResponse {
        reader.beginObject()
        var retireConstants: RetireConstants? = null
        var retireQuestions: List<RetireQuestion>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // Throws a JsonDataException that names both the Kotlin property and the
                        // JSON key, so a null can be traced to its source.
                        retireConstants =
                            retireConstantsAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull("retireConstants", "retire_constants", reader)
                    }

                1 ->
                    {
                        retireQuestions =
                            retireQuestionsAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull("retireQuestions", "retire_questions", reader)
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for any enclosing
        // parser.
        reader.endObject()
        // When both keys are missing, the constants check runs first, so only retire_constants is
        // reported.
        return InvestorApplicationRetireQuestionsResponse(
            retireConstants = retireConstants ?: throw Util.missingProperty("retireConstants", "retire_constants", reader),
            retireQuestions = retireQuestions ?: throw Util.missingProperty("retireQuestions", "retire_questions", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InvestorApplicationRetireQuestionsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("retire_constants")
        retireConstantsAdapter.toJson(writer, value_.retireConstants)
        writer.name("retire_questions")
        retireQuestionsAdapter.toJson(writer, value_.retireQuestions)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(64) {
            append("GeneratedJsonAdapter(")
                .append("InvestorApplicationRetireQuestionsResponse")
                .append(')')
        }
}
