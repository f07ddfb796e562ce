/*
 * Converts a ChoiceId to and from a JSON object whose only field is the string "id". The string
 * itself goes through an adapter taken from the supplied Moshi instance. Reading fails if "id" is
 * absent or null. Writing rejects a null value instead of emitting JSON null.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChoiceIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChoiceId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("ChoiceId").append(')')
    }

    override fun fromJson(reader: JsonReader): ChoiceId = reader.run {
        beginObject()
        var id: String? = null
        while (hasNext()) {
            // selectName returns 0 for "id" and -1 for any other key, so extra fields are skipped
            // with their values, and a repeated "id" keeps the last one.
            when (selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        ChoiceId(
            id = id ?: throw missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ChoiceId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("id")
            stringAdapter.toJson(writer, value.id)
            endObject()
        }
    }
}
