/*
 * Reads and writes the InvestorApplicationsQuestionsResponse JSON object, whose one required key
 * "questions" is handled by the InvestmentQuestionSet adapter taken from the given Moshi instance.
 * fromJson walks the object key by key, keeps only "questions", and fails if that key is absent or
 * null. toJson writes it back under the same key.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InvestorApplicationsQuestionsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvestorApplicationsQuestionsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questions")

    private val questionsAdapter: JsonAdapter<InvestmentQuestionSet> =
        moshi.adapter(
            InvestmentQuestionSet::class.java,
            emptySet(),
            "questions",
        )

    override fun fromJson(reader: JsonReader): InvestorApplicationsQuestionsResponse {
        var questions: InvestmentQuestionSet? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    questions =
                        questionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "questions",
                            "questions",
                            reader,
                        )
                -1 -> {
                    // selectName consumes a matched key and returns its index in options, but on
                    // -1 the key is still pending, so the key and then its value must both be
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvestorApplicationsQuestionsResponse(
            questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InvestorApplicationsQuestionsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        questionsAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(59) {
            append("GeneratedJsonAdapter(").append("InvestorApplicationsQuestionsResponse").append(')')
        }
}
