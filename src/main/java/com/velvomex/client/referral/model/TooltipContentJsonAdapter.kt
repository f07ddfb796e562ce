/*
 * Maps TooltipContent to and from a JSON object with the keys title and content, both required
 * strings. fromJson holds the two values in nullable locals and skips unknown keys. It checks both
 * values only after the object is closed. toJson writes the two keys back in the same order.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TooltipContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TooltipContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content")

  /**
   * This adapter is shared by both fields and typed non-null, so each call site in fromJson checks
   * the nullable result itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): TooltipContent {
    var title: String? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for title or content throws right away, before the rest of the object is
        // read.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // title is checked before content, so when both keys are missing the error names title.
    return TooltipContent(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TooltipContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  public override fun toString(): String = buildString {
      append("GeneratedJsonAdapter(").append("TooltipContent").append(')')
    }
}
