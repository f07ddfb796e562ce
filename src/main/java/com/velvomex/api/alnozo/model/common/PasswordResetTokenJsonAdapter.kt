/*
 * Reads and writes a PasswordResetToken as a JSON object with a single "value" string field,
 * rather than as a bare string. fromJson walks the object's names against the prebuilt options, so
 * the string adapter decodes only "value" and skips every other field, and it builds the token
 * once the object is closed. toJson rejects null and writes an object holding only that field.
 */
package com.velvomex.api.alnozo.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordResetTokenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PasswordResetToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PasswordResetToken").append(')')
    }

    override fun fromJson(reader: JsonReader): PasswordResetToken {
        reader.beginObject()
        var value: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for "value" and -1 for any other name, and a repeated "value"
            // overwrites the earlier one, so the last one wins.
            when (reader.selectName(options)) {
                0 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a "value" field, such as {}, reaches this point with value still null
        // and fails as a missing property.
        return PasswordResetToken(
            value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PasswordResetToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
