/*
 * Converts Company objects to and from JSON objects with the two string fields name and
 * allocationFormatted. Reading stores each field in a nullable local as keys arrive, in any order.
 * It builds Company only once the object ends, so a null or absent field fails the read.
 */
package com.velvomex.client.brokerage.model.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompanyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Company>() {
  /**
   * Indexes match the when branches in fromJson: 0 is name and 1 is allocationFormatted.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "allocationFormatted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Company").append(')')
  }

  override fun fromJson(reader: JsonReader): Company {
    var name: String? = null
    var allocationFormatted: String? = null
    reader.beginObject()
    // A duplicated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, before the end-of-object check for missing keys runs.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> allocationFormatted = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allocationFormatted", "allocationFormatted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Company(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        allocationFormatted = allocationFormatted ?: throw Util.missingProperty("allocationFormatted", "allocationFormatted", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Company?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("allocationFormatted")
    stringAdapter.toJson(writer, value_.allocationFormatted)
    writer.endObject()
  }
}
