/*
 * Converts TileId to and from a JSON object with a single "id" string, using a String adapter
 * resolved from Moshi. fromJson scans the object's names and keeps the last "id" it sees, failing
 * on a null or absent one. toJson writes the same one-field shape.
 */
package com.velvomex.api.alnozo.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TileIdJsonAdapter(moshi: Moshi) : JsonAdapter<TileId>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(TileId)"
    }

    override fun fromJson(reader: JsonReader): TileId {
        reader.beginObject()

        var value_: String? = null

        while (reader.hasNext()) {
            // selectName returns the position in options, so 0 means "id"; -1 means any other
            // name, whose name and value are both skipped so extra fields are ignored.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    value_ = stringAdapter.fromJson(reader)
                    // An explicit null is rejected here, before the missing check, so {"id":null}
                    // and {} raise different errors.
                    if (value_ == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
            }
        }

        reader.endObject()

        return TileId(
            id = value_ ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TileId?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
