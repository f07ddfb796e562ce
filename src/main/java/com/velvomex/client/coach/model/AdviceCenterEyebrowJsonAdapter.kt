/*
 * Reads and writes AdviceCenterEyebrow as a JSON object with one required string field, text,
 * using a String adapter taken from the given Moshi.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AdviceCenterEyebrowJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AdviceCenterEyebrow>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val textAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(AdviceCenterEyebrow)"

    override fun fromJson(reader: JsonReader): AdviceCenterEyebrow {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "text" and -1 for any other key, whose name and value are
            // skipped so unknown fields are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for text throws at once; if text repeats, the last value wins.
                0 ->
                    text =
                        this.textAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("text", "text", reader)

                else -> Unit
            }
        }
        reader.endObject()
        // If the object had no text key, e.g. {"other":1}, building fails with a missing-property
        // error.
        return AdviceCenterEyebrow(
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: AdviceCenterEyebrow?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.textAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
