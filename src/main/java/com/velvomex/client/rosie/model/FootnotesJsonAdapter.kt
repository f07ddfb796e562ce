/*
 * Reads and writes Footnotes as {"text": "..."}. The text must be present and non-null, and any
 * other key is dropped by skipping both its name and its value.
 */
package com.velvomex.client.rosie.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FootnotesJsonAdapter(moshi: Moshi) : JsonAdapter<Footnotes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun fromJson(reader: JsonReader): Footnotes {
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An empty string is accepted as is; only a JSON null or a missing key is rejected.
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Footnotes(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  /**
   * Output carries only the text key, so a round trip drops any extra keys the input had.
   */
  public override fun toJson(writer: JsonWriter, value_: Footnotes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * Capacity 31 is 21 + 9 + 1 characters.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Footnotes").append(')')
  }
}
