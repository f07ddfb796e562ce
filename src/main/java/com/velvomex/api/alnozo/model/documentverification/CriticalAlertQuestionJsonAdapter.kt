/*
 * Converts CriticalAlertQuestion to and from a JSON object with the keys key, title, question and
 * answers. fromJson reads the object once, dispatching each name through the option table into
 * local nullables and skipping unknown names together with their values. After endObject it builds
 * the question, throwing for any key that never appeared. toJson writes the four properties in
 * declaration order, and both delegate adapters are looked up from Moshi once, at construction.
 */
package com.velvomex.api.alnozo.model.documentverification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CriticalAlertQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<CriticalAlertQuestion>() {

    /**
     * Position in this table is the index selectName returns: 0 key, 1 title, 2 question, 3
     * answers, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "question",
            "answers")

    /**
     * This single string adapter is shared by key, title and question.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    /**
     * Built from a parameterized List<String> type so that answers keep their element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "answers")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CriticalAlertQuestion)"
    }

    override fun fromJson(reader: JsonReader): CriticalAlertQuestion {
        reader.beginObject()
        var key: String? = null
        var title: String? = null
        var question: String? = null
        var answers: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any property throws here at once; a name that appears twice
                // keeps its last value.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
                        reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                2 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "question", "question", reader)
                3 -> answers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "answers", "answers", reader)
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in declaration order, so with several keys absent the error names the first,
        // e.g. an object holding only answers reports key.
        return CriticalAlertQuestion(
                key ?: throw Util.missingProperty("key", "key", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                question ?: throw Util.missingProperty("question", "question", reader),
                answers ?: throw Util.missingProperty("answers", "answers", reader))
    }

    override fun toJson(writer: JsonWriter, value: CriticalAlertQuestion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("question")
        stringAdapter.toJson(writer, value.question)
        writer.name("answers")
        listOfStringAdapter.toJson(writer, value.answers)
        writer.endObject()
    }
}
