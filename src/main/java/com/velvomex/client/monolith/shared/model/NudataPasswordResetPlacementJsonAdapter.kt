/*
 * Converts between NudataPasswordResetPlacement and a JSON object with required "name" (string)
 * and "page" (integer) keys. fromJson fills locals in whatever order the keys arrive and ignores
 * unrecognised names. After the object closes, it checks that both values were seen before
 * building the result. toJson writes name and then page.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NudataPasswordResetPlacementJsonAdapter(moshi: Moshi) :
    JsonAdapter<NudataPasswordResetPlacement>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "page")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Int::class.java is the primitive int class, so Moshi supplies its int adapter. A JSON value
     * that is not an int-sized whole number fails when it is read.
     */
    private val pageAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "page")

    override
    fun fromJson(reader: JsonReader): NudataPasswordResetPlacement {
        var name: String? = null
        var page: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is "name" and index 1 is "page", matching the order given to options.
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> page = pageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page",
                    "page", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order. If both keys are missing, the error reports name.
        return NudataPasswordResetPlacement(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader)
        )
    }

    override
    fun toJson(writer: JsonWriter, value_: NudataPasswordResetPlacement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("page")
        pageAdapter.toJson(writer, value_.page)
        writer.endObject()
    }

    override
    /**
     * Capacity 50 is 21 for the prefix, 28 for the class name and 1 for the parenthesis.
     */
    fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NudataPasswordResetPlacement").append(')')
    }
}
