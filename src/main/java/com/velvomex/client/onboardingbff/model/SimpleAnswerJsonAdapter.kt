/*
 * Converts SimpleAnswer to and from a JSON object with the string keys "key" and "title". fromJson
 * accepts any key order and extra keys, then requires both keys after the object ends. toJson
 * writes them in that order through one shared string adapter.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [SimpleAnswer].
 */
public class SimpleAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key",
        "title",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "key")

    override fun fromJson(reader: JsonReader): SimpleAnswer {
        var key : String? = null
        var title : String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A duplicate "key" entry overwrites the earlier one; a null value fails here,
                // before the missing-property check below.
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 ->  {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole nested value, so an unknown key that holds an
                    // object or array is passed over entirely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in order, so an object that lacks both keys reports key first.
        return SimpleAnswer(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SimpleAnswer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.endObject()
    }

    /**
     * 34 = 21 for "GeneratedJsonAdapter(" + 12 for "SimpleAnswer" + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SimpleAnswer").append(')')
    }
}
