/*
 * Reads and writes Answers as a JSON object with one "answers" array of strings. The list adapter
 * comes from Moshi for List<String>, so it handles element parsing and null elements. This class
 * only enforces that the array itself is present and not null. Extra keys in the input are
 * skipped, and the output holds just "answers".
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnswersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Answers>() {
    private val options: JsonReader.Options = JsonReader.Options.of("answers")

    /**
     * Types.newParameterizedType keeps the String element type, which a plain List::class.java
     * would lose.
     */
    private val answersAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "answers",
        )

    override fun fromJson(reader: JsonReader): Answers {
        var answers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    answers =
                        answersAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("answers", "answers", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array passes, since only null and absence are rejected here.
        return Answers(
            answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Answers?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answers")
        answersAdapter.toJson(writer, value.answers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Answers)"
}
