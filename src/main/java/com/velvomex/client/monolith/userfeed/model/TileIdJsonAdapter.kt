/*
 * Reads and writes TileId as a JSON object whose only required key is id; for example, {"id":"a"}
 * becomes TileId("a"). Unknown keys are skipped. A null or missing id throws. This object form
 * differs from the bare-string form used by TileIdAdapter, so which one applies depends on how
 * Moshi was configured.
 */
package com.velvomex.client.monolith.userfeed.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TileIdJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TileId>() {

    private val options = JsonReader.Options.of("id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): TileId {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A JSON null for id is rejected here, at the point it is read, rather than
                    // surfacing later as a missing property.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after endObject. An object with no id key, such as {}, ends here with a
        // missingProperty error.
        return TileId(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TileId?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("TileId")
        append(')')
    }
}
