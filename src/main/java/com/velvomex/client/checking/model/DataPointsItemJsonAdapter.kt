/*
 * Converts DataPointsItem to and from a JSON object where "lastMonth" must be present and non-null
 * and "currentMonth" may be absent or null. Two Float adapters are kept because the fields differ
 * in nullability. fromJson fills both locals before constructing the item.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DataPointsItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DataPointsItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lastMonth", "currentMonth")

  private val lastMonthAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "lastMonth")

  /**
   * The boxed Float type yields an adapter that reads JSON null as Kotlin null instead of failing.
   */
  private val currentMonthAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "currentMonth")

  public override fun fromJson(reader: JsonReader): DataPointsItem {
    reader.beginObject()
    var lastMonth: Float? = null
    var currentMonth: Float? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> lastMonth = lastMonthAdapter.fromJson(reader)
            ?: throw com.squareup.moshi.internal.Util.unexpectedNull("lastMonth", "lastMonth", reader)
        // There is no null check here, so an explicit null and an absent member both leave
        // currentMonth null.
        1 -> currentMonth = currentMonthAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DataPointsItem(
        lastMonth = lastMonth ?: throw com.squareup.moshi.internal.Util.missingProperty("lastMonth",
            "lastMonth", reader),
        currentMonth = currentMonth
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DataPointsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lastMonth")
    lastMonthAdapter.toJson(writer, value_.lastMonth)
    writer.name("currentMonth")
    // When currentMonth is null, Moshi's writer drops the name unless serializeNulls is enabled.
    currentMonthAdapter.toJson(writer, value_.currentMonth)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DataPointsItem").append(')')
  }
}
