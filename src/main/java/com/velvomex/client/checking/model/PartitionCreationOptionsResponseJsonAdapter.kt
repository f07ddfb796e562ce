/*
 * Reads and writes the nested PartitionCreationOptions object inside a JSON object under the
 * creationOptions key. The inner object goes to the adapter that Moshi returns for
 * PartitionCreationOptions, so a payload such as {"creationOptions":{"allowedTypes":[]}} passes
 * through both adapters in turn.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PartitionCreationOptionsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PartitionCreationOptionsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("creationOptions")

  private val creationOptionsAdapter: JsonAdapter<PartitionCreationOptions> =
      moshi.adapter<PartitionCreationOptions>(PartitionCreationOptions::class.java, emptySet(),
      "creationOptions")

  /**
   * 54 is 21 prefix characters, plus 32 for PartitionCreationOptionsResponse, plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("PartitionCreationOptionsResponse")
      .append(')') }

  public override fun fromJson(reader: JsonReader): PartitionCreationOptionsResponse {
    var creationOptions: PartitionCreationOptions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null creationOptions value fails here, and a missing one fails after endObject, so
        // neither case reaches the constructor.
        0 -> creationOptions = creationOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "creationOptions", "creationOptions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PartitionCreationOptionsResponse(
        creationOptions = creationOptions ?: throw Util.missingProperty("creationOptions",
            "creationOptions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartitionCreationOptionsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creationOptions")
    creationOptionsAdapter.toJson(writer, value_.creationOptions)
    writer.endObject()
  }
}
