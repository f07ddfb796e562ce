/*
 * Converts a PasswordResetToken to and from a single-key JSON object, {"value": "..."}, using a
 * String adapter from the Moshi passed in. fromJson collects the string while it scans the keys
 * and builds the token only after endObject. toJson writes the one key back.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PasswordResetTokenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PasswordResetToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): PasswordResetToken {
        var `value`: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their whole value, and a repeated "value" key
            // overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip sub value
                    reader.skipName()
                    reader.skipValue()
                }
                // If the adapter yields null here, the exception from unexpectedNull is thrown.
                0 ->
                    `value` =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        return PasswordResetToken(
            `value` ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PasswordResetToken?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * Capacity 40 equals the length of the text: 21 for the prefix, 18 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("PasswordResetToken").append(')')
        }
}
