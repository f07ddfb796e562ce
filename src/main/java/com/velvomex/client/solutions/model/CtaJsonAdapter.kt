/*
 * Converts Cta to and from a JSON object with a string title and a URI action, and both must be
 * present and non-null. fromJson gathers the values by name, skips unknown keys and throws through
 * Moshi's Util helpers on a null or missing field. toJson writes title, then action.
 */
package com.velvomex.client.solutions.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

public class CtaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cta>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The URI is parsed by whichever URI adapter the given Moshi holds, so a malformed action fails
   * there, before any check in this class.
   */
  private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "action")

  public override fun fromJson(reader: JsonReader): Cta {
    var title: String? = null
    var action: URI? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          // An explicit null action fails at once through unexpectedNull, while a missing key
          // fails only after the whole object has been read.
          action = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing title is reported first, so an object lacking both keys names title in the error.
    return Cta(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Cta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("action")
    // The URI is written back through the same adapter that read it, so a read followed by a write
    // keeps the same string form only if that adapter does.
    uriAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  public override fun toString(): String = buildString(25) {
      append("GeneratedJsonAdapter(").append("Cta").append(')')
    }

}
