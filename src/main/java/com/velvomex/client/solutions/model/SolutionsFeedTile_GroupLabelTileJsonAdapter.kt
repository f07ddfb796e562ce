/*
 * Converts GroupLabelTile to and from a JSON object with keys title and info. title is required
 * and non-null. info is optional: a missing key and an explicit null both leave it null, and any
 * other value goes through whatever adapter Moshi supplies for BottomSheetInfo. Unknown keys are
 * skipped, and key order does not matter.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.solutions.model.SolutionsFeedTile.GroupLabelTile

class SolutionsFeedTile_GroupLabelTileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GroupLabelTile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "info")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val infoAdapter: JsonAdapter<BottomSheetInfo?> = moshi.adapter(
        BottomSheetInfo::class.java,
        emptySet(),
        "info",
    )

    override fun fromJson(reader: JsonReader): GroupLabelTile {
        var title: String? = null
        var info: BottomSheetInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                // No null check here, unlike title, because info is nullable in GroupLabelTile.
                1 -> info = infoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"T"} the result is GroupLabelTile("T", null); for {"info":null} it throws
        // missingProperty for title.
        return GroupLabelTile(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            info = info,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupLabelTile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("info")
        infoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }

    /**
     * Capacity 54 equals the output length: 21 prefix characters, 32 for the qualified tile name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(")
        append("SolutionsFeedTile.GroupLabelTile")
        append(')')
    }
}
