/*
 * Reads and writes AutoStashResponse as a JSON object whose only known key, "auto_stash", is
 * handed to the Moshi adapter for AutoStash. Unlike the other adapters here, it has no required
 * field, so fromJson never throws for a missing or null value. An empty object yields a response
 * with a null autoStash.
 */
package com.velvomex.client.monolith.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AutoStashResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AutoStashResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("auto_stash")

  private val autoStashAdapter: JsonAdapter<AutoStash?> = moshi.adapter(AutoStash::class.java,
      emptySet(), "autoStash")

  override fun fromJson(reader: JsonReader): AutoStashResponse {
    var autoStash: AutoStash? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Whatever AutoStash the nested adapter returns is stored without a null check,
            // including null.
            autoStash = autoStashAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built after endObject; autoStash keeps the last value seen, or null if the key never
    // appeared.
    return AutoStashResponse(
        autoStash = autoStash
    )
  }

  override fun toJson(writer: JsonWriter, value: AutoStashResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auto_stash")
    autoStashAdapter.toJson(writer, value.autoStash)
    writer.endObject()
  }

  /**
   * 21 characters for the prefix, plus 17 for "AutoStashResponse", plus 1 gives the capacity of
   * 39.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AutoStashResponse").append(')') }
}
