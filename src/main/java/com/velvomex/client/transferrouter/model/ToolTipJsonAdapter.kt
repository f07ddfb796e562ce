/*
 * Converts ToolTip objects to and from a JSON object with the keys title, body and learnMoreUrl.
 * Reading goes through the object once, matches each key against a fixed options table and keeps
 * the values in locals. ToolTip is only built after endObject, so the checks for required fields
 * come last. Writing emits the three keys in a fixed order through the same String and URL
 * adapters.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class ToolTipJsonAdapter(moshi: Moshi) : JsonAdapter<ToolTip>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the when
   * branches in fromJson: 0 is title, 1 is body and 2 is learnMoreUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "learnMoreUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val urlAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(),
      "learnMoreUrl")

  public override fun fromJson(reader: JsonReader): ToolTip? {
    var title: String? = null
    var body: String? = null
    var learnMoreUrl: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        // The result is stored without a null check, so a missing key leaves learnMoreUrl null and
        // ToolTip is still built.
        2 -> learnMoreUrl = urlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ToolTip(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        learnMoreUrl = learnMoreUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ToolTip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("learnMoreUrl")
    urlAdapter.toJson(writer, value_.learnMoreUrl)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of the text: 21 for the prefix, 7 for ToolTip and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ToolTip").append(')')
    }
}
