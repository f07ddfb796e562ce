/*
 * Handles PartitionCreationOptions as a JSON object whose allowedTypes field is a JSON array of
 * PartitionType values. The list adapter is requested with the parameterized type
 * List<PartitionType>, so Moshi builds it with the element type. Its result is checked for null
 * and for absence before the object is built.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PartitionCreationOptionsJsonAdapter(moshi: Moshi) :
    JsonAdapter<PartitionCreationOptions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("allowedTypes")

  /**
   * List::class.java alone would not carry the element type; newParameterizedType keeps
   * PartitionType so that each array element goes through the adapter for that type.
   */
  private val allowedTypesAdapter: JsonAdapter<List<PartitionType>> =
      moshi.adapter<List<PartitionType>>(Types.newParameterizedType(List::class.java, PartitionType::class.java),
      emptySet(), "allowedTypes")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("PartitionCreationOptions").append(')') }

  public override fun fromJson(reader: JsonReader): PartitionCreationOptions {
    var allowedTypes: List<PartitionType>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list; only a null array is rejected.
        0 -> allowedTypes = allowedTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "allowedTypes", "allowedTypes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PartitionCreationOptions(
        allowedTypes = allowedTypes ?: throw Util.missingProperty("allowedTypes", "allowedTypes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PartitionCreationOptions?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowedTypes")
    allowedTypesAdapter.toJson(writer, value_.allowedTypes)
    writer.endObject()
  }
}
