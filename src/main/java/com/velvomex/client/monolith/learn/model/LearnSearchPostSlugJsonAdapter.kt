/*
 * Reads and writes LearnSearchPostSlug as an object with one required string key, "value", so
 * {"value":"x"} yields LearnSearchPostSlug(value = "x"). fromJson skips any other key and fails on
 * a null or missing "value". toJson writes exactly that one key, producing the shape fromJson
 * accepts.
 */
package com.velvomex.client.monolith.learn.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LearnSearchPostSlugJsonAdapter(moshi: Moshi) : JsonAdapter<LearnSearchPostSlug>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): LearnSearchPostSlug {
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "value", the only entry in options; every other name returns -1.
            when (reader.selectName(options)) {
                0 -> {
                    value_ = stringAdapter.fromJson(reader)
                    // A JSON null is rejected immediately instead of being left for the
                    // missing-property check.
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value",
                            reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws only when no "value" key appeared anywhere in the object.
        return LearnSearchPostSlug(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LearnSearchPostSlug?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 41 = 21 for "GeneratedJsonAdapter(" + 19 for "LearnSearchPostSlug" + 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LearnSearchPostSlug").append(')')
    }
}
