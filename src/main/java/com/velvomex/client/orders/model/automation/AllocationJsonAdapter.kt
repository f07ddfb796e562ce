/*
 * Converts an Allocation to and from a JSON object whose only known member is "cash", and passes
 * that value to the Cash adapter obtained from Moshi. Reading accepts any member order and skips
 * other names. It fails with a JsonDataException if "cash" is null or absent. Writing always emits
 * that single member.
 */
package com.velvomex.client.orders.model.automation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AllocationJsonAdapter(moshi: Moshi) : JsonAdapter<Allocation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cash")

  private val cashAdapter: JsonAdapter<Cash> = moshi.adapter(Cash::class.java, emptySet(), "cash")

  override fun fromJson(reader: JsonReader): Allocation {
    var cash: Cash? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "cash" and -1 for any other name; a repeated "cash" overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> cash = cashAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cash", "cash",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Allocation(
        cash = cash ?: throw Util.missingProperty("cash", "cash", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Allocation?) {
    // A null value is rejected here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cash")
    cashAdapter.toJson(writer, value_.cash)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Allocation").append(')')
    }
}
