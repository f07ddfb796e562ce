/*
 * Converts LessonType to and from a JSON object that holds one string under "value". fromJson
 * skips any other key and throws when "value" is null or absent; toJson writes just that one key.
 */
package com.velvomex.api.coach.model.lessons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LessonTypeJsonAdapter(moshi: Moshi) : JsonAdapter<LessonType>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * 32 equals 21 characters for "GeneratedJsonAdapter(", 10 for "LessonType" and 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("LessonType").append(')')
    }

    override fun fromJson(reader: JsonReader): LessonType {
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                     // Errors name the property "value__" and the JSON key "value"; a repeated
                     // "value" keeps the last string.
                     value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "value" key, such as {"other":1}, reaches this point with value still
        // null and throws missingProperty.
        return LessonType(
                    value = value ?: throw Util.missingProperty("value__", "value", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: LessonType?) {
        // A null LessonType cannot be written by this adapter itself; nullSafe() is needed to emit
        // JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
