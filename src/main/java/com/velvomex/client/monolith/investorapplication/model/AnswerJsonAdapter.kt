/*
 * Reads and writes Answer objects as JSON objects whose names map onto its four properties.
 * fromJson fills local variables from whichever known names appear, in any order, and skips
 * unknown names. It builds the Answer only after the object closes. toJson writes all four names
 * in a fixed order, and nullable values go through adapters that accept null.
 */
package com.velvomex.client.monolith.investorapplication.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Answer]
 */
class AnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Answer?>() {
    /**
     * The index of each name here is the case number that selectName returns in fromJson, so
     * reordering this list changes which field each branch fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "subtitle",
        "requires_sub_questions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "key")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "subtitle")

    /**
     * The boxed Boolean type lets this adapter carry a JSON null into the nullable
     * requiresSubQuestion.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "requiresSubQuestion")

    override fun fromJson(reader: JsonReader): Answer {
        reader.beginObject()
        var key: String? = null
        var title: String? = null
        var subtitle: String? = null
        var requiresSubQuestion: Boolean? = null
        // Names may arrive in any order. A repeated name overwrites its variable, so the last
        // occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    // A key that is present but null fails here with unexpectedNull. An absent key
                    // fails later with missingProperty.
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> requiresSubQuestion = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Answer(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle,
                requiresSubQuestion = requiresSubQuestion)
    }

    override fun toJson(writer: JsonWriter, value: Answer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("requires_sub_questions")
        booleanAdapter.toJson(writer, value.requiresSubQuestion)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 28 matches the length of the result: GeneratedJsonAdapter( is 21 characters,
        // Answer is 6 and the closing parenthesis is 1.
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Answer").append(')')
        }
    }
}
