/*
 * Maps Question to and from a JSON object with five keys. fromJson reads the keys in any order
 * into locals and skips unknown ones. Once the object closes, it requires key, header and answers;
 * subheader and category stay null when they are absent or null. toJson writes all five names in
 * declaration order.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [Question].
 */
public class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "header",
        "subheader",
        "category",
        "answers",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "key")
    /**
     * Uses the same String type as stringAdapter and only the Kotlin type differs, so nulls pass
     * through here; the required fields are checked by hand.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "subheader")
    private val answersAdapter: JsonAdapter<List<Answer>> =
        moshi.adapter<List<Answer>>(Types.newParameterizedType(List::class.java, Answer::class.java), emptySet<Annotation>(), "answers")

    override fun fromJson(reader: JsonReader): Question {
        var key : String? = null
        var header_ : String? = null
        var subheader : String? = null
        var category : String? = null
        var answers : List<Answer>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header", reader)
                // There is no null check here: a JSON null and a missing key both leave subheader
                // null, so the two cases cannot be told apart after parsing.
                2 -> subheader = nullableStringAdapter.fromJson(reader)
                3 -> category = nullableStringAdapter.fromJson(reader)
                // Each array element is read by the adapter Moshi resolves for Answer; an empty
                // array is accepted.
                4 -> answers = answersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers", "answers", reader)
                -1 ->  {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Question(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            header = header_ ?: throw Util.missingProperty("header_", "header", reader),
            subheader = subheader,
            category = category,
            answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Question?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)

        writer.name("header")
        stringAdapter.toJson(writer, value.header)

        // A null subheader is written through nullValue; whether the key then appears with null or
        // is dropped depends on the writer's serializeNulls setting.
        writer.name("subheader")
        nullableStringAdapter.toJson(writer, value.subheader)

        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)

        writer.name("answers")
        answersAdapter.toJson(writer, value.answers)

        writer.endObject()
    }

    /**
     * 30 = 21 for "GeneratedJsonAdapter(" + 8 for "Question" + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Question").append(')')
    }
}
