/*
 * Reads and writes RecurringTransferDestination as a JSON object with one required string key,
 * name. Other keys are skipped, and a null or absent name throws.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RecurringTransferDestinationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecurringTransferDestination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * 50 is 21 for the prefix, 28 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("RecurringTransferDestination").append(')')
  }

  override fun fromJson(reader: JsonReader): RecurringTransferDestination {
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For input {"name":"Rent","memo":1}, index 0 stores "Rent", and memo takes the -1 branch
        // and is skipped.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecurringTransferDestination(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  /**
   * Only the name key is written, so properties not named here never reach the output.
   */
  override fun toJson(writer: JsonWriter, value_: RecurringTransferDestination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
