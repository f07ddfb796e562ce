/*
 * Converts AtomicCompany to and from a JSON object with required keys "name" and "branding". Both
 * child adapters are fetched once when the adapter is built. fromJson accepts the keys in any
 * order and checks that both are present only after the object closes, and toJson always writes
 * name before branding.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AtomicCompanyJsonAdapter(moshi: Moshi) : JsonAdapter<AtomicCompany>() {
  /**
   * "name" is index 0 and "branding" is index 1, which matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "branding")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val brandingAdapter: JsonAdapter<AtomicBranding> = moshi.adapter(AtomicBranding::class.java, emptySet(),
      "branding")

  override fun toString(): String = "GeneratedJsonAdapter(" + "AtomicCompany" + ")"

  override fun fromJson(reader: JsonReader): AtomicCompany {
    reader.beginObject()
    var name: String? = null
    var branding: AtomicBranding? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A duplicate "name" key keeps the last value, and a null value throws at once.
        0 -> name = nameAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> branding = brandingAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("branding", "branding", reader)
      }
    }
    reader.endObject()
    // For input carrying only a "branding" object, this throws a missing-property error for
    // "name".
    return AtomicCompany(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        branding = branding ?: throw Util.missingProperty("branding", "branding", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AtomicCompany?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("branding")
    brandingAdapter.toJson(writer, value_.branding)
    writer.endObject()
  }
}
