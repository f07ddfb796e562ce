/*
 * Maps OrderId to a JSON object with a single "value" key holding a UUID, and hands the UUID
 * itself to whatever UUID adapter the given Moshi supplies. fromJson skips unknown keys, keeps the
 * last "value" it sees and fails on a null or absent one. toJson writes exactly that one key.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.UUID

class OrderIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val uuidAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java, emptySet(), "value")

  /**
   * 29 is the length of "GeneratedJsonAdapter(OrderId)": 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("OrderId").append(')')
  }

  override fun fromJson(reader: JsonReader): OrderId {
    reader.beginObject()
    var value_: UUID? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value_ = uuidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderId(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OrderId?) {
    // Null input is rejected here; callers that need null support wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    uuidAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
