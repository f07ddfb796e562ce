/*
 * Converts QuestionsWithFollowups to and from a JSON object with the keys questions and
 * followUpQuestions. A single adapter for List<Question>, obtained from Moshi once, decodes and
 * encodes both keys. fromJson accepts the keys in any order, skips unknown keys, and keeps the
 * last value if a key repeats. It builds the object only after endObject. toJson always writes
 * both keys, questions first.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class QuestionsWithFollowupsJsonAdapter(moshi: Moshi) :
        JsonAdapter<QuestionsWithFollowups>() {
    /**
     * selectName returns 0 for questions, 1 for followUpQuestions and -1 for any other key, so the
     * when branches below must follow this order.
     */
    private val options = JsonReader.`Options`.of("questions", "followUpQuestions")

    private val listOfQuestionAdapter = moshi.adapter<List<Question>>(
            Types.newParameterizedType(List::class.java, Question::class.java),
            emptySet(), "questions")

    override fun fromJson(reader: JsonReader): QuestionsWithFollowups {
        reader.beginObject()
        var questions: List<Question>? = null
        var followUpQuestions: List<Question>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // A JSON null for a list throws unexpectedNull at once instead of being stored.
                questions = listOfQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions", reader)
            }
            1 -> {
                followUpQuestions = listOfQuestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("followUpQuestions", "followUpQuestions", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its variable null and throws missingProperty here.
        // questions is checked first, so JSON lacking both keys reports questions.
        return QuestionsWithFollowups(
                questions = questions ?: throw Util.missingProperty("questions", "questions", reader),
                followUpQuestions = followUpQuestions ?: throw Util.missingProperty("followUpQuestions", "followUpQuestions", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionsWithFollowups?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("questions")
        listOfQuestionAdapter.toJson(writer, value.questions)
        writer.name("followUpQuestions")
        listOfQuestionAdapter.toJson(writer, value.followUpQuestions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuestionsWithFollowups)"
}
