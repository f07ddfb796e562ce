/*
 * Converts Warning objects to and from JSON objects with the keys type, title, message and url.
 * fromJson accepts the keys in any order, skips unknown keys, and fails if any of the four is null
 * or missing; if a key repeats, its last value wins. toJson writes the four keys in constructor
 * order, and a single string adapter serves both title and message.
 */
package com.velvomex.client.brokerage.model.warning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class WarningJsonAdapter(moshi: Moshi) : JsonAdapter<Warning>() {
  /**
   * The indices 0 to 3 from selectName follow this order and must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "message",
      "url")

  private val warningTypeAdapter: JsonAdapter<WarningType> = moshi.adapter<WarningType>(WarningType::class.java,
      emptySet(), "type")

  /**
   * The adapter is requested under the name "title" but is also used for message.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val uRLAdapter: JsonAdapter<URL> = moshi.adapter<URL>(URL::class.java, emptySet(),
      "url")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Warning").append(')') }

  public override fun fromJson(reader: JsonReader): Warning {
    var type: WarningType? = null
    var title: String? = null
    var message: String? = null
    var url: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws immediately and reports the reader's path; keys that are absent are
        // checked only after the whole object has been read.
        0 -> type = warningTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
        3 -> url = uRLAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name must be skipped before its value so that the reader stays aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in the order type, title, message, url, so only the first
    // gap is reported; for example, {"title":"t"} fails on type.
    return Warning(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: Warning?) {
    // Null is rejected here; wrap the adapter with nullSafe() to write a JSON null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    warningTypeAdapter.toJson(writer, `value`.type)
    writer.name("title")
    stringAdapter.toJson(writer, `value`.title)
    writer.name("message")
    stringAdapter.toJson(writer, `value`.message)
    writer.name("url")
    uRLAdapter.toJson(writer, `value`.url)
    writer.endObject()
  }
}
