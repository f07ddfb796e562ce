/*
 * Reads and writes FollowUpAction as a JSON object with keys "text" and "url", handing the URI
 * value to the adapter Moshi supplies for URI. Only text is mandatory. A null or missing text
 * throws, while url stays null when its key is absent or its adapter returns null.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

class FollowUpActionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FollowUpAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * Typed as nullable so that a JSON null for url is accepted rather than rejected.
   */
  private val uriAdapter: JsonAdapter<URI?> = moshi.adapter(URI::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): FollowUpAction {
    var text: String? = null
    var url: URI? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          text = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("text", "text", reader)
        }
        1 -> url = uriAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"text":"Open"} gives url null, whereas an object lacking text throws
    // missingProperty.
    return FollowUpAction(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value: FollowUpAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("url")
    uriAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("FollowUpAction").append(')')
  }
}
