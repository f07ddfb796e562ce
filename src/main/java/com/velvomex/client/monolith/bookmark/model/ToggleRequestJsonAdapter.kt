/*
 * Converts a ToggleRequest to and from a JSON object whose only key, bookmarks, holds one nested
 * Bookmarks object, e.g. {"bookmarks":{"card_id":…,"user_id":…}}. The nested object goes through
 * the Bookmarks adapter resolved from the given Moshi, so errors inside it come from that adapter.
 * Other keys are ignored, and the bookmarks key must be present and non-null.
 */
package com.velvomex.client.monolith.bookmark.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToggleRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ToggleRequest>() {
  /**
   * The single name gets index 0, the only non-skip branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bookmarks")

  private val bookmarksAdapter: JsonAdapter<Bookmarks> = moshi.adapter(Bookmarks::class.java, emptySet(), "bookmarks")

  override fun fromJson(reader: JsonReader): ToggleRequest {
    var bookmarks: Bookmarks? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null here throws before the nested adapter is ever needed again; a later
        // duplicate key replaces the earlier Bookmarks.
        0 -> bookmarks = bookmarksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bookmarks",
            "bookmarks", reader)
      }
    }
    reader.endObject()
    // An object without bookmarks, e.g. {}, fails here after endObject has consumed the closing
    // brace.
    return ToggleRequest(
        bookmarks = bookmarks ?: throw Util.missingProperty("bookmarks", "bookmarks", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: ToggleRequest?) {
    if (value == null) {
      // A null value is refused; a caller needing null output must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookmarks")
    bookmarksAdapter.toJson(writer, value.bookmarks)
    writer.endObject()
  }

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(ToggleRequest)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ToggleRequest").append(')')
  }
}
