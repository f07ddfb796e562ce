/*
 * Reads and writes FundingSourceStatus as a JSON object with "active" and "reason" keys. fromJson
 * collects values in nullable locals while scanning keys in any order and skipping unknown ones,
 * then checks for a missing active flag only after endObject; toJson writes both keys in that
 * order.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FundingSourceStatusJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FundingSourceStatus>() {
  private val options: JsonReader.Options = JsonReader.Options.of("active", "reason")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "active")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reason")

  /**
   * 41 is the length of "GeneratedJsonAdapter(FundingSourceStatus)".
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("FundingSourceStatus").append(')')
  }

  override fun fromJson(reader: JsonReader): FundingSourceStatus {
    var active: Boolean? = null
    var reason: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for active is rejected here, since the model field is non-null.
        0 -> active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        1 -> reason = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes a whole nested object or array, so unknown keys with structured
          // values are ignored as well.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "active" throws, while a missing "reason" leaves reason null, the same as an
    // explicit null.
    return FundingSourceStatus(
        active = active ?: throw Util.missingProperty("active", "active", reader),
        reason = reason
    )
  }

  override fun toJson(writer: JsonWriter, value_: FundingSourceStatus?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
