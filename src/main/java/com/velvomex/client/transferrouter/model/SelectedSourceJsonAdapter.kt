/*
 * Converts a SelectedSource to and from a JSON object whose only recognised field is "uri",
 * delegating the value itself to Moshi's URI adapter. Reading scans names in any order, skips
 * every other key, keeps the last "uri" seen, then builds the model after endObject; writing emits
 * that single field.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

public class SelectedSourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SelectedSource>() {
  /**
   * selectName returns 0 for "uri" and -1 for any name not listed here, which is what the when
   * branches below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uri")

  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "uri")

  @ExperimentalStdlibApi
  public override fun fromJson(reader: JsonReader): SelectedSource {
    var uri: URI? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uri = uRIAdapter.fromJson(reader)
          // An explicit JSON null fails here at once, while a missing key is caught only after
          // endObject.
          if (uri == null) {
            throw Util.unexpectedNull("uri", "uri", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectedSource(
      uri = uri ?: throw Util.missingProperty("uri", "uri", reader)
    )
  }

  @ExperimentalStdlibApi
  public override fun toJson(writer: JsonWriter, value_: SelectedSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    uRIAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }

  /**
   * The capacity 36 is the exact length of the result: 21 characters of "GeneratedJsonAdapter("
   * plus 14 for "SelectedSource" plus 1 for ")".
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SelectedSource").append(')')
  }
}
