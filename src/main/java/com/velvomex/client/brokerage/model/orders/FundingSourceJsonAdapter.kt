/*
 * Converts FundingSource to and from a JSON object with the keys "id" and "type". Each value goes
 * through an adapter taken from the shared Moshi instance, so the id and type formats depend on
 * what that instance provides. Keys may arrive in any order, and unknown keys are skipped with
 * skipName then skipValue.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FundingSourceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FundingSource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type")

  private val nullableFundingSourceIdAdapter: JsonAdapter<FundingSourceId?> =
      moshi.adapter<FundingSourceId?>(FundingSourceId::class.java,
      emptySet(), "id")

  private val fundingSourceTypeAdapter: JsonAdapter<FundingSourceType> =
      moshi.adapter<FundingSourceType>(FundingSourceType::class.java, emptySet(), "type")

  /**
   * 35 is the exact length of the result: 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FundingSource").append(')')
  }

  override fun fromJson(reader: JsonReader): FundingSource {
    reader.beginObject()
    var id: FundingSourceId? = null
    var type: FundingSourceType? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unlike type, a missing "id" key or a null result from this adapter is kept as null
        // instead of throwing.
        0 -> id = nullableFundingSourceIdAdapter.fromJson(reader)
        // type is required. A null result throws unexpectedNull here, and if the key never
        // appears, the missingProperty check in the constructor call throws instead.
        1 -> type = fundingSourceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FundingSource(
        id = id,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FundingSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // "id" is written even when value_.id is null, so the output always carries both keys.
    writer.name("id")
    nullableFundingSourceIdAdapter.toJson(writer, value_.id)
    writer.name("type")
    fundingSourceTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
