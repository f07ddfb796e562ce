/*
 * Converts QuestionWithAnswers to and from a JSON object with the required members questionKey and
 * answerKeys. The key goes through the QuestionKey adapter, so it nests as its own object, and the
 * list goes through a List<AnswerKey> adapter built from a parameterized type. fromJson accepts
 * either member order and ignores unknown members; toJson writes questionKey first.
 */
package com.velvomex.client.onboarding.model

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
     * questionKey maps to index 0 and answerKeys to index 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("questionKey",
            "answerKeys")

    private val questionKeyAdapter: JsonAdapter<QuestionKey> = moshi.adapter(QuestionKey::class.java, emptySet(),
            "questionKey")

    private val answerKeysAdapter: JsonAdapter<List<AnswerKey>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AnswerKey::class.java),
            emptySet(), "answerKeys")

    override fun toString(): String = "GeneratedJsonAdapter(" + "QuestionWithAnswers" + ")"

    override fun fromJson(reader: JsonReader): QuestionWithAnswers {
        var questionKey: QuestionKey? = null
        var answerKeys: List<AnswerKey>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> questionKey = questionKeyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("questionKey",
                            "questionKey", reader)

                // An empty array is accepted and gives an empty list; only a JSON null fails here.
                1 -> answerKeys = answerKeysAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("answerKeys",
                            "answerKeys", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both members are required: an object with only questionKey throws missingProperty for
        // answerKeys.
        return QuestionWithAnswers(
            questionKey = questionKey ?: throw Util.missingProperty("questionKey", "questionKey",
                        reader),
            answerKeys = answerKeys ?: throw Util.missingProperty("answerKeys", "answerKeys",
                        reader)
        )
    }

    /**
     * A null argument throws; wrap the adapter with nullSafe() to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: QuestionWithAnswers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questionKey")
        questionKeyAdapter.toJson(writer, value.questionKey)
        writer.name("answerKeys")
        answerKeysAdapter.toJson(writer, value.answerKeys)
        writer.endObject()
    }
}
