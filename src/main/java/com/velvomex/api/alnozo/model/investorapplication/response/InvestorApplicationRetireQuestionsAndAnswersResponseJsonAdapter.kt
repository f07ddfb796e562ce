/*
 * Reads and writes InvestorApplicationRetireQuestionsAndAnswersResponse as a JSON object with one
 * required key, retire_questions_and_answers. The list adapter is built once from a parameterized
 * List<RetireQuestionAndAnswer> type and hands each element to Moshi's adapter for
 * RetireQuestionAndAnswer. fromJson skips every other key and fails if the list is null or absent.
 * toJson writes only that key.
 */
package com.velvomex.api.alnozo.model.investorapplication.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.investorapplication.RetireQuestionAndAnswer

class InvestorApplicationRetireQuestionsAndAnswersResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvestorApplicationRetireQuestionsAndAnswersResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("retire_questions_and_answers")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure, so elements decode as RetireQuestionAndAnswer.
     */
    private val listOfRetireQuestionAndAnswerAdapter:
            JsonAdapter<List<RetireQuestionAndAnswer>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, RetireQuestionAndAnswer::class.java),
            emptySet(), "retireQuestionsAndAnswers")

    /**
     * 74 is 21 characters for the prefix, plus 52 for the class name, plus 1 for the closing
     * parenthesis, which is the exact result length.
     */
    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(")
            .append("InvestorApplicationRetireQuestionsAndAnswersResponse")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): InvestorApplicationRetireQuestionsAndAnswersResponse {
        var retireQuestionsAndAnswers: List<RetireQuestionAndAnswer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    retireQuestionsAndAnswers =
                            listOfRetireQuestionAndAnswerAdapter.fromJson(reader)
                    // Only JSON null fails here, and an empty array passes: [] yields an empty
                    // list, while null throws.
                    if (retireQuestionsAndAnswers == null) {
                        throw Util.unexpectedNull("retireQuestionsAndAnswers",
                            "retire_questions_and_answers", reader)
                    }
                }
            }
        }
        reader.endObject()

        // An object without the key, even an empty {}, reaches this point with the list still null
        // and fails.
        if (retireQuestionsAndAnswers == null) {
            throw Util.missingProperty("retireQuestionsAndAnswers",
                    "retire_questions_and_answers", reader)
        }
        return InvestorApplicationRetireQuestionsAndAnswersResponse(retireQuestionsAndAnswers)
    }

    override fun toJson(writer: JsonWriter,
        value: InvestorApplicationRetireQuestionsAndAnswersResponse?) {
        // A null response is refused; wrap the adapter with nullSafe() to write JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("retire_questions_and_answers")
        listOfRetireQuestionAndAnswerAdapter.toJson(writer, value.retireQuestionsAndAnswers)
        writer.endObject()
    }
}
