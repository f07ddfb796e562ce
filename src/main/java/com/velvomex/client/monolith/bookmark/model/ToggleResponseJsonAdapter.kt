/*
 * Converts a ToggleResponse to and from a JSON object with one key, toggle, e.g. {"toggle":"on"}.
 * The value goes through the BookmarkToggle adapter resolved from the given Moshi, so how an
 * unknown string is handled depends on that adapter. Other keys are skipped, and toggle must be
 * present and non-null.
 */
package com.velvomex.client.monolith.bookmark.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ToggleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ToggleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("toggle")

  /**
   * Resolved from the Moshi once, when this adapter is created, and reused on every read and
   * write.
   */
  private val toggleAdapter: JsonAdapter<BookmarkToggle> = moshi.adapter(BookmarkToggle::class.java, emptySet(), "toggle")

  override fun fromJson(reader: JsonReader): ToggleResponse {
    var toggle: BookmarkToggle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // {"toggle":null} throws here; any non-null result from the enum adapter is accepted.
        0 -> toggle = toggleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toggle", "toggle", reader)
      }
    }
    reader.endObject()
    // A reply such as {"status":"ok"} has no toggle key, so it is reported as missing here.
    return ToggleResponse(
        toggle = toggle ?: throw Util.missingProperty("toggle", "toggle", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: ToggleResponse?) {
    // Null is refused because a ToggleResponse always needs a toggle to write.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("toggle")
    toggleAdapter.toJson(writer, value.toggle)
    writer.endObject()
  }

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(ToggleResponse)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ToggleResponse").append(')')
  }
}
