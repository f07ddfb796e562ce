/*
 * Converts NudataPasswordResetPlacement to and from a JSON object with a string name and an
 * integer page. fromJson reads the names in any order, skips unknown ones, and checks after
 * endObject that both arrived. toJson always writes name before page.
 */
package com.velvomex.api.alnozo.model.nudata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NudataPasswordResetPlacementJsonAdapter(moshi: Moshi) :
    JsonAdapter<NudataPasswordResetPlacement>() {
    /**
     * Indexes 0 and 1 here line up with the when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "name",
        "page"
    )
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "name"
    )
    /**
     * The primitive int class selects Moshi's built-in int adapter, and the !! cannot fail for
     * Int.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(), "page"
    )

    override fun fromJson(reader: JsonReader): NudataPasswordResetPlacement {
        var name: String? = null
        // Held as Int? so that an absent page can be told apart from a real 0.
        var page: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "page", "page", reader
                )

                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both keys are missing the error reports name,
        // not page.
        return NudataPasswordResetPlacement(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NudataPasswordResetPlacement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NudataPasswordResetPlacement").append(')')
    }
}
