/*
 * Converts Interpolation objects to and from JSON objects with the keys key, url and text. Fields
 * may arrive in any order, and unknown keys are skipped. fromJson collects values into locals and
 * builds the object only after endObject, so key and text must be present and non-null, while url
 * may be absent or null. toJson writes all three names in a fixed order.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class InterpolationJsonAdapter(moshi: Moshi) : JsonAdapter<Interpolation>() {
  /**
   * selectName returns positions in this list, so the when branches 0, 1 and 2 must follow this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "url", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  private val nullableURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(), "url")

  /**
   * Capacity 35 is the label's exact length: 21 for the prefix, 13 for Interpolation and 1 for the
   * closing paren.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("Interpolation").append(')') }

  override fun fromJson(reader: JsonReader): Interpolation {
    var key: String? = null
    var url: URL? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> url = nullableURLAdapter.fromJson(reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Interpolation(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        url = url,
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Interpolation?) {
    if (value == null) {
      // A null Interpolation is refused rather than written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("url")
    nullableURLAdapter.toJson(writer, value.url)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
