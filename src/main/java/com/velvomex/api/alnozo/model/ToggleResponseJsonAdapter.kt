/*
 * Converts ToggleResponse to and from a JSON object with one required toggle field. Parsing that
 * field's value is handed to the BookmarkToggle adapter from Moshi. Unknown keys are skipped, and
 * the response is built only once the object has been fully read.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToggleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ToggleResponse>() {
    /**
     * Index 0 means the toggle key; any other name gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("toggle")

    private val bookmarkToggleAdapter: JsonAdapter<BookmarkToggle> =
            moshi.adapter(BookmarkToggle::class.java, emptySet(), "toggle")

    override fun toString(): String = "GeneratedJsonAdapter(${"ToggleResponse"})"

    override fun fromJson(reader: JsonReader): ToggleResponse {
        var toggle: BookmarkToggle? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null for toggle throws here instead of being stored.
                0 -> toggle = bookmarkToggleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toggle",
                        "toggle", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only after endObject. For example, {"other": 1} reads cleanly, its
        // key is skipped, and then this line throws a missing-property error.
        return ToggleResponse(
                toggle = toggle ?: throw Util.missingProperty("toggle", "toggle", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ToggleResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has the single key toggle.
        writer.beginObject()
        writer.name("toggle")
        bookmarkToggleAdapter.toJson(writer, value_.toggle)
        writer.endObject()
    }
}
