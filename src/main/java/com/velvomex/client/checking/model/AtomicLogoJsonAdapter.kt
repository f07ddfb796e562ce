/*
 * Converts AtomicLogo to and from a JSON object with one required key, "url", whose value is
 * handled by the URL adapter taken from the Moshi instance.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

class AtomicLogoJsonAdapter(moshi: Moshi) : JsonAdapter<AtomicLogo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  /**
   * The lookup runs in the constructor, so a Moshi that cannot adapt URL fails when this adapter
   * is created, not later when a logo is parsed.
   */
  private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "url")

  override fun toString(): String = "GeneratedJsonAdapter(" + "AtomicLogo" + ")"

  override fun fromJson(reader: JsonReader): AtomicLogo {
    reader.beginObject()
    var url: URL? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A null "url" throws here; how a malformed URL string is treated depends on the URL
        // adapter that Moshi supplies.
        0 -> url = urlAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("url", "url", reader)
      }
    }
    reader.endObject()
    return AtomicLogo(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AtomicLogo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
