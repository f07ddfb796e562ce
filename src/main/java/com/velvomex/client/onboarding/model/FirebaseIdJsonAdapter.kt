/*
 * Reads and writes FirebaseId as a one-key JSON object {"id": ...}. Other keys are ignored on
 * input, and an id that is null or absent is rejected.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FirebaseIdJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseId>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        // 32 = 21-character prefix + 10 for the name + 1 for the parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("FirebaseId")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FirebaseId {
        reader.beginObject()
        var id: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value must be skipped to keep the reader positioned at
                    // the next key. An unknown value that is an object or array is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                // id
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so an input such as {} throws here for the missing id.
        return FirebaseId(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: FirebaseId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
