/*
 * Converts ToolTip to and from a JSON object whose member names match the property names exactly,
 * with the strings and the URL handled by adapters taken from Moshi. Reading collects values in
 * any key order and builds the tooltip only after the closing brace; writing emits title, body,
 * then learnMoreUrl.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class ToolTipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ToolTip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "learnMoreUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "learnMoreUrl")

  override fun fromJson(reader: JsonReader): ToolTip {
    var title: String? = null
    var body: String? = null
    var learnMoreUrl: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // One String adapter serves both title and body; an explicit null for either throws at
            // once, whereas a null learnMoreUrl is accepted.
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
            body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body", reader)
        }
        2 -> {
            learnMoreUrl = urlAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Title is checked before body, so an object lacking both reports title as the missing
    // property.
    return ToolTip(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        learnMoreUrl = learnMoreUrl)
  }

  override fun toJson(writer: JsonWriter, value_: ToolTip?) {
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
   * 29 is exactly 21 prefix characters, seven for the type name and one parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ToolTip").append(')')
    }
}
