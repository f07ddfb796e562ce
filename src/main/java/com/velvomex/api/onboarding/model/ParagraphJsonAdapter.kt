/*
 * Converts Paragraph to and from a JSON object with "text" and "interpolations" keys. fromJson
 * reads the keys in any order and skips unknown ones. It then requires both keys to be present and
 * non-null, so an empty array is accepted but a missing array fails. Each element of the array is
 * handled by the Interpolation adapter that Moshi resolves for the List type. toJson writes text
 * first and then the list.
 */
package com.velvomex.api.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class ParagraphJsonAdapter(moshi: Moshi) : JsonAdapter<Paragraph>() {
    /**
     * The indices follow this order: 0 is text and 1 is interpolations.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "interpolations")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * The parameterized List<Interpolation> type is needed so that Moshi picks a collection
     * adapter whose elements use the Interpolation adapter, rather than a raw List.
     */
    private val listOfInterpolationAdapter: JsonAdapter<List<Interpolation>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Interpolation::class.java),
            emptySet(), "interpolations"
        )

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Paragraph").append(')')
    }

    override fun fromJson(reader: JsonReader): Paragraph {
        reader.beginObject()
        var text: String? = null
        var interpolations: List<Interpolation>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A value of the wrong JSON type makes the string adapter throw, and an
                    // explicit null fails just below.
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull(
                            "text",
                            "text", reader
                        )
                    }
                }
                1 -> {
                    // A null element inside the array is left to the element adapter; only a null
                    // array fails here.
                    interpolations = listOfInterpolationAdapter.fromJson(reader)
                    if (interpolations == null) {
                        throw Util.unexpectedNull(
                            "interpolations", "interpolations",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // These checks run after the loop, so either key may come first or be missing.
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (interpolations == null) {
            throw Util.missingProperty(
                "interpolations",
                "interpolations", reader
            )
        }
        return Paragraph(text = text, interpolations = interpolations)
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
