/*
 * Converts an AddressError to and from a JSON object that holds a single "description" string,
 * using a String adapter from the given Moshi instance. Unknown keys are skipped while reading. A
 * missing or null description raises an error, so every decoded AddressError carries a
 * description.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressErrorJsonAdapter(moshi: Moshi) : JsonAdapter<AddressError>() {
  @Suppress("UNCHECKED_CAST")
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  @Suppress("UNCHECKED_CAST")
  private val descriptionAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "description")

  @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
  override fun fromJson(reader: JsonReader): AddressError {
    // Stays null until the "description" key is read; if the key appears more than once, the last
    // value wins.
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> description = descriptionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("description", "description", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressError(
        description = description ?: throw Util.missingProperty("description", "description",
            reader)
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value_: AddressError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  /**
   * The capacity of 34 is 21 characters of "GeneratedJsonAdapter(", 12 of "AddressError" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("AddressError").append(')')
  }
}
