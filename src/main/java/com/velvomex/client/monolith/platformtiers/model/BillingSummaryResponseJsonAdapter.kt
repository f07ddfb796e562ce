/*
 * Reads and writes the JSON envelope holding one billing_summary object, delegating the inner
 * object to the BillingSummary adapter taken from Moshi.
 */
package com.velvomex.client.monolith.platformtiers.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingSummaryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingSummaryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billing_summary")

  private val billingSummaryAdapter: JsonAdapter<BillingSummary> =
      moshi.adapter(BillingSummary::class.java, emptySet(), "billingSummary")

  public override fun fromJson(reader: JsonReader): BillingSummaryResponse {
    var billingSummary: BillingSummary? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only billing_summary matches index 0; any other key returns -1 and its name and value are
      // skipped, so extra fields in a response are ignored.
      when (reader.selectName(options)) {
        0 -> billingSummary = billingSummaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("billingSummary", "billing_summary", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object reaches here with billingSummary still null and fails with missingProperty,
    // while a billing_summary set to null already failed inside the loop.
    return BillingSummaryResponse(
        billingSummary = billingSummary ?: throw Util.missingProperty("billingSummary",
            "billing_summary", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BillingSummaryResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_summary")
    billingSummaryAdapter.toJson(writer, value_.billingSummary)
    writer.endObject()
  }

  /**
   * 44 is the label's length: 21 for the prefix, 22 for the class name, one for the parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BillingSummaryResponse").append(')') }
}
