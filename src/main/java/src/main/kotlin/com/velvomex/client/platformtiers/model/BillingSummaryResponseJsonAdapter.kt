/*
 * Reads and writes the single-key envelope around a BillingSummary, handing the nested object to
 * the BillingSummary adapter resolved from Moshi. Other keys are skipped, and a null or absent
 * billing_summary ends parsing with a JsonDataException.
 */
package com.velvomex.client.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingSummaryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingSummaryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billing_summary")

  private val nullableBillingSummaryAdapter: JsonAdapter<BillingSummary> =
      moshi.adapter(BillingSummary::class.java, emptySet(), "billingSummary")

  override fun fromJson(reader: JsonReader): BillingSummaryResponse {
    var billingSummary: BillingSummary? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is billing_summary, the only option. Every other key returns -1, and its name and
      // value are consumed without being read.
      when (reader.selectName(options)) {
        0 -> billingSummary = nullableBillingSummaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("billingSummary", "billing_summary", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingSummaryResponse(
        billingSummary = billingSummary ?:
            throw Util.missingProperty("billingSummary", "billing_summary", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillingSummaryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_summary")
    nullableBillingSummaryAdapter.toJson(writer, value_.billingSummary)
    writer.endObject()
  }

  /**
   * A capacity of 44 covers the 21-character prefix, the 22-character type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BillingSummaryResponse").append(')') }
}
