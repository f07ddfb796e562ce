/*
 * Maps a Country to and from a JSON object holding the required string fields "name" and "alpha3".
 * fromJson walks the object's keys through the options table and sends each matched value to the
 * shared String adapter. It skips unknown keys and builds the Country only after the object is
 * closed. toJson writes both fields in a fixed order.
 */
package com.velvomex.internal.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Country>() {
  /**
   * Positions here are the indexes selectName returns, so 0 is name and 1 is alpha3; reordering
   * them must be matched in the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "alpha3")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): Country {
    var name: String? = null
    var alpha3: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while an absent key is only caught after the
        // loop.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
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

  override fun toJson(writer: JsonWriter, value_: Country?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("alpha3")
    stringAdapter.toJson(writer, value_.alpha3)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of the result: 21 for the prefix, 7 for Country and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Country").append(')')
  }
}
