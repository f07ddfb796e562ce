/*
 * Converts a Color to and from a JSON object whose only field is the integer "color", read and
 * written by Moshi's Int adapter. Reading skips unknown keys and lets a repeated "color" overwrite
 * the earlier one. It throws when the field is missing or null. Writing refuses a null Color
 * rather than writing JSON null.
 */
package com.velvomex.client.banklink.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ColorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Color>() {
    private val options: JsonReader.Options = JsonReader.Options.of("color")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "color")

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Color").append(')')
    }

    override fun fromJson(reader: JsonReader): Color = reader.run {
        beginObject()
        var color: Int? = null
        while (hasNext()) {
            when (selectName(options)) {
                // The boxed Int? local separates "not seen yet" from a real value, so a color of 0
                // still counts as present.
                0 -> color = intAdapter.fromJson(reader) ?: throw unexpectedNull("color", "color",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        Color(
            color = color ?: throw missingProperty("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Color?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            beginObject()
            name("color")
            intAdapter.toJson(writer, value.color)
            endObject()
        }
    }
}
