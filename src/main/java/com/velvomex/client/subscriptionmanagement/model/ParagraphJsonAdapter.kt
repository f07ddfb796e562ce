/*
 * Reads and writes Paragraph as a JSON object with a text string and a list of interpolations.
 * Each list element is decoded by whatever adapter Moshi resolves for Interpolation. fromJson
 * accepts the keys in any order and skips unknown ones. It checks for missing fields only after
 * the object closes. toJson writes text first, then interpolations.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated Moshi adapter for [Paragraph].
 * Wire shape: `{ "text": "<copy>", "interpolations": [<Interpolation>, ...] }`.
 */
class ParagraphJsonAdapter(moshi: Moshi) : JsonAdapter<Paragraph>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "interpolations")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * The element type is built with Types because the erased List class alone would not tell
     * Moshi how to decode each element.
     */
    private val listOfInterpolationAdapter = moshi.adapter<List<Interpolation>>(
        Types.newParameterizedType(List::class.java, Interpolation::class.java),
        emptySet(),
        "interpolations",
    )

    override fun toString(): String = "GeneratedJsonAdapter(Paragraph)"

    override fun fromJson(reader: JsonReader): Paragraph {
        var text: String? = null
        var interpolations: List<Interpolation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                // An empty array gives an empty list and is accepted; only a null or absent array
                // is rejected.
                1 -> interpolations = listOfInterpolationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("interpolations", "interpolations", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run after the loop, so an object that lacks text fails even if
        // its interpolations parsed.
        return Paragraph(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            interpolations =
                interpolations ?: throw Util.missingProperty("interpolations", "interpolations", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Paragraph?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("interpolations")
        listOfInterpolationAdapter.toJson(writer, value_.interpolations)
        writer.endObject()
    }
}
