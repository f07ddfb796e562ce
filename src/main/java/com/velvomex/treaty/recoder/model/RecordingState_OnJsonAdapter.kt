/*
 * Converts RecordingState.On to and from a JSON object with a single name key. Reading skips any
 * other key, and a missing or null name raises an error. Writing always emits exactly that one
 * key.
 */
package com.velvomex.treaty.recoder.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecordingState_OnJsonAdapter(moshi: Moshi) : JsonAdapter<RecordingState.On>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "name")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RecordingState.On").append(')')
    }

    /**
     * Off is never handled here; this adapter only reads and writes the On case.
     */
    override fun fromJson(reader: JsonReader): RecordingState.On {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null name throws unexpectedNull at once, whereas an absent name
                // reaches missingProperty only after endObject.
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        return RecordingState.On(
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Null is refused instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RecordingState.On?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
