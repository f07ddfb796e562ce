/*
 * Converts an AdviceCenterView to and from a JSON object with the keys "header" and "feed". Each
 * value is handed to an adapter taken from the Moshi instance at construction. Reading accepts the
 * keys in any order and skips unknown keys, and it builds the view only after the object is
 * closed. Writing always emits "header" and then "feed".
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdviceCenterViewJsonAdapter(moshi: Moshi) : JsonAdapter<AdviceCenterView>() {
    /**
     * selectName returns the index into this list, so 0 means "header", 1 means "feed" and -1
     * means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("header", "feed")

    private val adviceCenterHeaderAdapter: JsonAdapter<AdviceCenterHeader> =
        moshi.adapter(AdviceCenterHeader::class.java, emptySet(), "header")

    private val listOfAdviceCenterTileAdapter: JsonAdapter<List<AdviceCenterTile>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdviceCenterTile::class.java), emptySet(), "feed")

    /**
     * The capacity of 38 is the 21 characters of "GeneratedJsonAdapter(", plus 16 for
     * "AdviceCenterView", plus 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(38)
        .append("GeneratedJsonAdapter(").append("AdviceCenterView")
        .append(')')
        .toString()

    override fun fromJson(reader: JsonReader): AdviceCenterView {
        reader.beginObject()

        var header: AdviceCenterHeader? = null
        var list: List<AdviceCenterTile>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value. An explicit JSON null throws at
                // once instead of leaving the field unset.
                0 -> header = adviceCenterHeaderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("header_", "header", reader)
                1 -> list = listOfAdviceCenterTileAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feed", "feed", reader)
            }
        }
        reader.endObject()
        // Reaching this point with either key absent, for example from an empty object, throws a
        // missing-property error.
        return AdviceCenterView(
            header = header ?: throw Util.missingProperty("header_", "header", reader),
            feed = list ?: throw Util.missingProperty("feed", "feed", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AdviceCenterView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("header")
        adviceCenterHeaderAdapter.toJson(writer, value_.header)
        writer.name("feed")
        listOfAdviceCenterTileAdapter.toJson(writer, value_.feed)
        writer.endObject()
    }
}
