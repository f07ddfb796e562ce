/*
 * Converts UpdateBillingPeriodRequest.BillingPeriod to and from a JSON object with the single key
 * id. The id value goes to the BillingPeriodId adapter, which is resolved from Moshi when this
 * adapter is built. Reading skips unknown keys, while an explicit null or a missing id raises an
 * error instead of producing an object.
 */
package com.velvomex.api.alnozo.model.subscriptionmanagement.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.api.alnozo.model.platformtiers.BillingPeriodId

class UpdateBillingPeriodRequest_BillingPeriodJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateBillingPeriodRequest.BillingPeriod>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val billingPeriodIdAdapter: JsonAdapter<BillingPeriodId> =
      moshi.adapter(BillingPeriodId::class.java, emptySet(), "id")

  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("UpdateBillingPeriodRequest.BillingPeriod").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdateBillingPeriodRequest.BillingPeriod {
    var id: BillingPeriodId? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for id and -1 for any other name, so for {"id": ..., "note": 1} the
      // note pair is skipped.
      when (reader.selectName(options)) {
        0 -> id = billingPeriodIdAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace so the reader sits after this object, where the enclosing
    // adapter expects it.
    reader.endObject()
    return UpdateBillingPeriodRequest.BillingPeriod(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateBillingPeriodRequest.BillingPeriod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    billingPeriodIdAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
