/*
 * Converts AdviceCenterResponse to and from a JSON object whose one known key, adviceCenterView,
 * is handed to Moshi's adapter for AdviceCenterView. Reading skips unknown keys but fails when the
 * view is missing or null. Writing emits only that key.
 */
package com.velvomex.client.coach.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdviceCenterResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdviceCenterResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("adviceCenterView")

  private val viewAdapter: JsonAdapter<AdviceCenterView> =
      moshi.adapter<AdviceCenterView>(AdviceCenterView::class.java, emptySet(), "adviceCenterView")

  override fun fromJson(reader: JsonReader): AdviceCenterResponse {
    var view: AdviceCenterView? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for adviceCenterView and -1 for any other key. A repeated key
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> view = viewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adviceCenterView",
            "adviceCenterView", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null was already rejected inside the loop. Reaching here with view still null
    // means the key never appeared, and missingProperty's JsonDataException is thrown.
    return AdviceCenterResponse(
        adviceCenterView = view ?: throw Util.missingProperty("adviceCenterView",
            "adviceCenterView", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdviceCenterResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adviceCenterView")
    viewAdapter.toJson(writer, value.adviceCenterView)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length: a 21-character prefix, 20 for the type name and 1 for
   * ')'.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AdviceCenterResponse").append(')')
    }
}
