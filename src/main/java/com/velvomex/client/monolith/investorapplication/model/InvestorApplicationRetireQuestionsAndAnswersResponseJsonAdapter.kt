/*
 * Reads and writes InvestorApplicationRetireQuestionsAndAnswersResponse as a one-key JSON object.
 * fromJson scans every key, keeps only retire_questions_and_answers, and hands the array to a list
 * adapter obtained from Moshi at construction. toJson writes that single key back. The list must
 * be present and non-null, though an empty array is accepted.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InvestorApplicationRetireQuestionsAndAnswersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InvestorApplicationRetireQuestionsAndAnswersResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "retire_questions_and_answers",
        )
    /**
     * The parameterized type List<RetireQuestionAndAnswer> lets Moshi pick an element adapter for
     * RetireQuestionAndAnswer and wrap it in a collection adapter.
     */
    private val retireQuestionsAndAnswersAdapter: JsonAdapter<List<RetireQuestionAndAnswer>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RetireQuestionAndAnswer::class.java,
            ),
            emptySet(),
            "retireQuestionsAndAnswers",
        )

    override fun fromJson(reader: JsonReader): InvestorApplicationRetireQuestionsAndAnswersResponse {
        reader.beginObject()
        var retireQuestionsAndAnswers: List<RetireQuestionAndAnswer>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    {
                        // A JSON null throws at once, and a repeated key replaces the earlier list
                        // rather than merging with it.
                        retireQuestionsAndAnswers =
                            retireQuestionsAndAnswersAdapter.fromJson(
                                reader,
                            ) ?: throw Util.unexpectedNull(
                                "retireQuestionsAndAnswers",
                                "retire_questions_and_answers",
                                reader,
                            )
                    }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value consumes any nested arrays or objects whole, so unknown
                    // keys never disturb the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only an absent key reaches this throw, because a null value has already failed above.
        return InvestorApplicationRetireQuestionsAndAnswersResponse(
            retireQuestionsAndAnswers =
                retireQuestionsAndAnswers
                    ?: throw Util.missingProperty(
                        "retireQuestionsAndAnswers",
                        "retire_questions_and_answers",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InvestorApplicationRetireQuestionsAndAnswersResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("retire_questions_and_answers")
        retireQuestionsAndAnswersAdapter.toJson(writer, value_.retireQuestionsAndAnswers)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(74) {
            append("GeneratedJsonAdapter(")
                .append("InvestorApplicationRetireQuestionsAndAnswersResponse")
                .append(')')
        }
}
