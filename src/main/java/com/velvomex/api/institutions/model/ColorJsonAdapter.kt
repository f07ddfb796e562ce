/*
 * Maps Color to the JSON object {"color": <int>} and back. fromJson matches names against a single
 * option and hands the number to Moshi's Int adapter. It also requires the field to be present and
 * non-null. toJson writes the same single field.
 */
package com.velvomex.api.institutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ColorJsonAdapter(moshi: Moshi) : JsonAdapter<Color>() {

    private val options: JsonReader.Options = JsonReader.Options.of("color")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "color")

    override fun toString(): String = "GeneratedJsonAdapter(Color)"

    override fun fromJson(reader: JsonReader): Color {
        var colorValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "color" and -1 for any other name, which is skipped along
            // with its value. A repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    colorValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                            "color", reader)
                }
            }
        }
        reader.endObject()
        // An absent key throws here, so {} fails instead of giving a default color.
        return Color(
                colorValue ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Color?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        intAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
