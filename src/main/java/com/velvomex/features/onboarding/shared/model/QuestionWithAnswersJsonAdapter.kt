/*
 * Converts QuestionWithAnswers to and from a JSON object with the fields questionKey and
 * answerKeys, handing each value to the adapter Moshi supplies for its type. fromJson matches
 * names against a fixed options table and ignores unknown fields. It fails on an explicit null or
 * a missing field.
 */
package com.velvomex.features.onboarding.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionWithAnswersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionWithAnswers>() {
    /**
     * The index order matters: selectName returns 0 for questionKey and 1 for answerKeys, matching
     * the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("questionKey", "answerKeys")

    private val questionKeyAdapter: JsonAdapter<QuestionKey> =
        moshi.adapter(QuestionKey::class.java, emptySet(), "questionKey")

    private val listOfAnswerKeyAdapter: JsonAdapter<List<AnswerKey>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AnswerKey::class.java),
            emptySet(), "answerKeys")

    /**
     * A capacity of 41 is exactly the length of the result: 21 + 19 + 1 characters.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("QuestionWithAnswers").append(')')
    }

    override fun fromJson(reader: JsonReader): QuestionWithAnswers {
        reader.beginObject()
        var questionKey: QuestionKey? = null
        var answerKeys: List<AnswerKey>? = null
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped whole, so
            // {"questionKey":…,"extra":5,"answerKeys":[]} parses with extra dropped. A repeated
            // name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    questionKey = questionKeyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("questionKey", "questionKey", reader)
                1 ->
                    answerKeys = listOfAnswerKeyAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("answerKeys", "answerKeys", reader)
            }
        }
        reader.endObject()
        // A field absent from the object fails here through missingProperty, unlike an explicit
        // null, which is caught while reading.
        return QuestionWithAnswers(
            questionKey = questionKey ?: throw Util.missingProperty("questionKey", "questionKey", reader),
            answerKeys = answerKeys ?: throw Util.missingProperty("answerKeys", "answerKeys", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuestionWithAnswers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionKey")
        questionKeyAdapter.toJson(writer, value_.questionKey)
        writer.name("answerKeys")
        listOfAnswerKeyAdapter.toJson(writer, value_.answerKeys)
        writer.endObject()
    }
}
