/*
 * Maps AdviceCenterTile.AdviceCenterTipTile to and from a JSON object with three members: id,
 * header and body. The id goes through the AdviceCenterTileId adapter, and both text fields go
 * through one String adapter, both fetched from Moshi when the adapter is built. fromJson ignores
 * unknown keys and requires all three known ones to be present and non-null. toJson writes id,
 * header and body in that order.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// ktlint-disable filename
class AdviceCenterTile_AdviceCenterTipTileJsonAdapter(moshi: Moshi) :
        JsonAdapter<AdviceCenterTile.AdviceCenterTipTile>() {
    /**
     * The indexes 0, 1 and 2 that selectName returns follow this order and match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "body")

    private val adviceCenterTileIdAdapter: JsonAdapter<AdviceCenterTileId> =
            moshi.adapter(AdviceCenterTileId::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "header")

    override fun toString(): String {
        // 58 = 21 for "GeneratedJsonAdapter(" + 36 for the qualified tile name + 1 for ")".
        return buildString(58) {
            append("GeneratedJsonAdapter(").append("AdviceCenterTile.AdviceCenterTipTile").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AdviceCenterTile.AdviceCenterTipTile {
        var id: AdviceCenterTileId? = null
        var header_: String? = null
        var body: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A -1 result means a key outside options, and any other index fills one local. Null
            // values throw through unexpectedNull.
            when (reader.selectName(options)) {
                0 -> id =
                        adviceCenterTileIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                                "id", reader)
                1 -> header_ =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_",
                                "header", reader)
                2 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                        "body", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so a JSON object missing id, header or body
        // fails here with missingProperty.
        return AdviceCenterTile.AdviceCenterTipTile(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                header = header_ ?: throw Util.missingProperty("header_", "header", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdviceCenterTile.AdviceCenterTipTile?) {
        // Null is rejected rather than written as JSON null; nullSafe() is the wrapper for
        // nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        adviceCenterTileIdAdapter.toJson(writer, value_.id)
        writer.name("header")
        stringAdapter.toJson(writer, value_.header)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
