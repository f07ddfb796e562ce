/*
 * Maps a Color to and from a JSON object whose `color` member holds an integer, read and written
 * through the Int adapter that Moshi resolves when this adapter is built. Unknown keys are
 * skipped, so extra members in the input do not make decoding fail.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for [Color], handling the `{"color": <int>}` object representation.
 */
class ColorJsonAdapter(moshi: Moshi) : JsonAdapter<Color>() {

    private val options = JsonReader.Options.of("color")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): Color {
        var color: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName returns -1 for any key other than `color`, which sends it to the skip
                // branch. A JSON null value throws, naming `color`.
                0 -> color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checked after endObject, so `{}` is fully consumed before the missing-property error is
        // raised.
        return Color(color ?: throw Util.missingProperty("color", "color", reader))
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

    /**
     * 27 = 21 prefix characters + 5 for Color + 1 parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Color").append(')')
    }
}
