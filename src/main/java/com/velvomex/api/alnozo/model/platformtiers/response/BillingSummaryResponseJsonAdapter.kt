/*
 * Unwraps and wraps the "billing_summary" envelope and passes the inner object to the
 * BillingSummary adapter from Moshi. Reading skips every other key and needs that one key with a
 * non-null value. Writing produces an object that holds only that key.
 */
package com.velvomex.api.alnozo.model.platformtiers.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BillingSummaryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BillingSummaryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("billing_summary")

  private val billingSummaryAdapter: JsonAdapter<BillingSummary> = moshi.adapter(BillingSummary::class.java,
      emptySet(), "billingSummary")

  /**
   * 44 = 21 for "GeneratedJsonAdapter(" + 22 for "BillingSummaryResponse" + 1 for ")".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BillingSummaryResponse").append(')')
     }

  override fun fromJson(reader: JsonReader): BillingSummaryResponse {
    var billingSummary: BillingSummary? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "billing_summary" key is decoded each time and the last value is kept. A JSON
        // null throws at once.
        0 -> billingSummary = billingSummaryAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("billingSummary", "billing_summary", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BillingSummaryResponse(
        billingSummary = billingSummary ?: throw Util.missingProperty("billingSummary", "billing_summary",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BillingSummaryResponse?) {
    // Null is rejected here, so a caller that writes a response which may be null must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_summary")
    billingSummaryAdapter.toJson(writer, value_.billingSummary)
    writer.endObject()
  }
}
