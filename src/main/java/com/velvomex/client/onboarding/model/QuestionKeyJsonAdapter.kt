/*
 * Converts QuestionKey to and from a JSON object that wraps its string in a single value member
 * rather than a bare string. Reading accepts members in any order, skips unknown ones, and
 * requires value to be present and non-null.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionKeyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuestionKey>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value"
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "QuestionKey" + ")"

    override fun fromJson(reader: JsonReader): QuestionKey {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = valueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value",
                            reader)

                -1 -> {
                    // An unmatched name is still unread after selectName, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"value":"q1","x":2} yields QuestionKey(value = "q1"), {"value":null} has
        // already thrown in the loop, and {} throws here.
        return QuestionKey(
            value = value ?: throw Util.missingProperty("value__", "value",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuestionKey?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
