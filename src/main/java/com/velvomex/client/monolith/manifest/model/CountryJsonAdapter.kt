/*
 * Reads and writes Country as a JSON object with string keys name and alpha3, using one string
 * adapter from the supplied Moshi instance for both. Unknown keys are skipped, a JSON null for
 * either key throws immediately, and a missing key throws once the object has been fully read.
 */
package com.velvomex.client.monolith.manifest.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Country>() {
  /**
   * Index 0 is name and 1 is alpha3, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "alpha3")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Capacity 29 equals the result length: 21 prefix characters, 7 for Country and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Country").append(')') }

  override fun fromJson(reader: JsonReader): Country {
    var name: String? = null
    var alpha3: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        1 -> alpha3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alpha3",
            "alpha3", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Country(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        alpha3 = alpha3 ?: throw Util.missingProperty("alpha3", "alpha3", reader)
    )
  }

  /**
   * Throws on a null Country instead of writing JSON null, and otherwise always writes both keys.
   */
  override fun toJson(writer: JsonWriter, value: Country?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("alpha3")
    stringAdapter.toJson(writer, value.alpha3)
    writer.endObject()
  }
}
