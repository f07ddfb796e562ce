/*
 * Serializes CreateAccountRequest as a JSON object whose one required key, "enrollment", holds an
 * Enrollment read and written by Moshi's adapter for that type. Reading skips unknown keys and
 * throws if "enrollment" is absent or null. Writing always emits exactly that one key.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateAccountRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateAccountRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enrollment")
    private val enrollmentAdapter: JsonAdapter<Enrollment> =
            moshi.adapter(Enrollment::class.java, emptySet(), "enrollment")

    override fun fromJson(reader: JsonReader): CreateAccountRequest {
        reader.beginObject()
        var enrollment: Enrollment? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key appears twice, the later Enrollment replaces the earlier one; the
                    // first is still fully parsed and then discarded.
                    enrollment = enrollmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enrollment", "enrollment", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateAccountRequest(
                enrollment = enrollment ?: throw Util.missingProperty("enrollment", "enrollment", reader)
        )
    }

    /**
     * A null request throws here; wrapping the adapter with nullSafe() makes it write JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: CreateAccountRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enrollment")
        enrollmentAdapter.toJson(writer, value_.enrollment)
        writer.endObject()
    }

    /**
     * Capacity 42 is 21 for "GeneratedJsonAdapter(", 20 for "CreateAccountRequest" and 1 for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CreateAccountRequest").append(')')
    }
}
