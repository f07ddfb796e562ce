/*
 * Reads and writes a BillingPeriodId as a JSON object holding a single "id" number, e.g. {"id":
 * 3}. This differs from the bare Int form that BillingPeriodIdAdapter uses.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BillingPeriodIdJsonAdapter(moshi: Moshi) : JsonAdapter<BillingPeriodId>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  public override fun fromJson(reader: JsonReader): BillingPeriodId {
    var id: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Other keys are skipped. A repeated "id" keeps its last value, and an explicit null throws
      // at once.
      when (reader.selectName(options)) {
        0 -> {
            id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "id" key, such as {}, throws here after the whole object has been
    // consumed.
    return BillingPeriodId(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  /**
   * Null is refused, so callers that want null output must wrap the adapter in nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: BillingPeriodId?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BillingPeriodId").append(')') }
}
