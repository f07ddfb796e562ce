/*
 * Maps Icon.RemoteIcon to a JSON object with a single url field and hands the url value to the URL
 * adapter that the given Moshi provides. Parsing requires url to be present and non-null, and
 * writing requires a non-null icon.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class Icon_RemoteIconJsonAdapter(moshi: Moshi) : JsonAdapter<Icon.RemoteIcon>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val urlAdapter: JsonAdapter<URL> = moshi.adapter<URL>(URL::class.java, emptySet(), "url")

  /**
   * Capacity 37 matches the string's length: 21 prefix characters, 15 for Icon.RemoteIcon and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Icon.RemoteIcon").append(')') }

  public override fun fromJson(reader: JsonReader): Icon.RemoteIcon {
    var url: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing check, so the whole object has been consumed when an
    // absent url is reported.
    reader.endObject()
    return Icon.RemoteIcon(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Icon.RemoteIcon?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
