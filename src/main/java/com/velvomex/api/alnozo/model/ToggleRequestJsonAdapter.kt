/*
 * Converts ToggleRequest to and from a JSON object whose only field is bookmarks. The nested
 * object is handled by the Bookmarks adapter obtained from Moshi. Reading stores the field in a
 * local and builds the request only after the object closes.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToggleRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ToggleRequest>() {
    /**
     * selectName returns 0 for the bookmarks key and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookmarks")

    private val bookmarksAdapter: JsonAdapter<ToggleRequest.Bookmarks> =
            moshi.adapter(ToggleRequest.Bookmarks::class.java, emptySet(), "bookmarks")

    override fun toString(): String = "GeneratedJsonAdapter(${"ToggleRequest"})"

    override fun fromJson(reader: JsonReader): ToggleRequest {
        var bookmarks: ToggleRequest.Bookmarks? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails right away, so {"bookmarks": null} throws here.
                0 -> bookmarks = bookmarksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarks",
                        "bookmarks", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an empty {} fails with a missing-property error. If
        // bookmarks appears twice, the last value read is kept.
        return ToggleRequest(
                bookmarks = bookmarks ?: throw Util.missingProperty("bookmarks", "bookmarks", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ToggleRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes exactly {"bookmarks": {...}}, with the nested body produced by
        // bookmarksAdapter.
        writer.beginObject()
        writer.name("bookmarks")
        bookmarksAdapter.toJson(writer, value_.bookmarks)
        writer.endObject()
    }
}
