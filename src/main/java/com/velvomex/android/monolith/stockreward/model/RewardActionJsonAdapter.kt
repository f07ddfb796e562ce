/*
 * Converts RewardAction to and from a JSON object with two required string keys, "title" and
 * "selection", using one String adapter from the given Moshi for both.
 */
package com.velvomex.android.monolith.stockreward.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RewardActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RewardAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "selection")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun fromJson(reader: JsonReader): RewardAction {
    var title: String? = null
    var selection: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is title and 1 is selection, matching the options order. Any other key gets -1,
      // and its name and value are skipped, so unknown fields are ignored. A repeated key keeps
      // its last value.
      when (reader.selectName(options)) {
        // An explicit null such as {"title":null} throws unexpectedNull at once, before the rest
        // of the object is read.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> selection = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selection",
            "selection", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here. For example, {"title":"t"} throws missingProperty for
    // selection.
    return RewardAction(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        selection = selection ?: throw Util.missingProperty("selection", "selection", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RewardAction?) {
    // Rejects a null top-level value, while fields are written in the fixed order title, then
    // selection.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("selection")
    stringAdapter.toJson(writer, value.selection)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RewardAction)"
}
