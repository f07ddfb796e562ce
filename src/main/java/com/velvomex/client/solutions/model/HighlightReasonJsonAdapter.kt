/*
 * Converts HighlightReason to and from a JSON object with a required string title and an optional
 * nested info object. fromJson hands the nested object to a BottomSheetInfo adapter taken from
 * Moshi, so the rules for that object, such as required title and body, apply inside it. Unknown
 * keys are skipped, and the last value wins when a key repeats.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HighlightReasonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HighlightReason>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The nested adapter is resolved once, when this adapter is built, and reused on every call.
   */
  private val bottomSheetInfoAdapter: JsonAdapter<BottomSheetInfo?> =
      moshi.adapter(BottomSheetInfo::class.java, emptySet(), "info")

  public override fun fromJson(reader: JsonReader): HighlightReason {
    var title: String? = null
    var info: BottomSheetInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        // A null or missing info gives no error; info simply stays null.
        1 -> info = bottomSheetInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"t"} gives HighlightReason("t", null), while {"info":{}} fails in the
    // nested adapter because that object lacks title.
    return HighlightReason(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        info = info
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HighlightReason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("info")
    // A null info is passed to the nested adapter rather than skipped, so the info name is written
    // every time.
    bottomSheetInfoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HighlightReason").append(')')
    }

}
