/*
 * Converts AtomicBranding to and from a JSON object whose only required key is "logo", and hands
 * the nested logo object to the adapter Moshi provides for AtomicLogo.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AtomicBrandingJsonAdapter(moshi: Moshi) : JsonAdapter<AtomicBranding>() {
  private val options: JsonReader.Options = JsonReader.Options.of("logo")

  private val logoAdapter: JsonAdapter<AtomicLogo> = moshi.adapter(AtomicLogo::class.java, emptySet(), "logo")

  override fun toString(): String = "GeneratedJsonAdapter(" + "AtomicBranding" + ")"

  override fun fromJson(reader: JsonReader): AtomicBranding {
    reader.beginObject()
    var logo: AtomicLogo? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Any key other than "logo" is skipped along with its value, so extra branding fields
          // are tolerated.
          reader.skipValue()
        }
        0 -> logo = logoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("logo", "logo", reader)
      }
    }
    reader.endObject()
    // If "logo" never appeared, for example in an empty object {}, this throws a missing-property
    // error once the object is fully read.
    return AtomicBranding(
        logo = logo ?: throw Util.missingProperty("logo", "logo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AtomicBranding?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logo")
    logoAdapter.toJson(writer, value_.logo)
    writer.endObject()
  }
}
