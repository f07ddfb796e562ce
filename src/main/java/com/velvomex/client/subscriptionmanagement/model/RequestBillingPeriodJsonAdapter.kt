/*
 * Converts RequestBillingPeriod to and from a JSON object with the single key "id", passing the
 * value to Moshi's adapter for BillingPeriodId. fromJson ignores any other key and keeps the last
 * "id" it reads. toJson writes exactly that one key.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DeprecatedCallableAddReplaceWith", "unused", "ArrayInDataClass", "UNCHECKED_CAST", "RedundantVisibilityModifier")
public class RequestBillingPeriodJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequestBillingPeriod>() {
  /**
   * selectName returns index 0 for "id" and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val billingPeriodIdAdapter: JsonAdapter<BillingPeriodId> =
      moshi.adapter(BillingPeriodId::class.java, emptySet(), "id")

  public override fun toString(): String {
    // Capacity 42 is 21 prefix characters, 20 for the type name and one closing parenthesis.
    val stringBuilder = StringBuilder(42)
    stringBuilder.append("GeneratedJsonAdapter(").append("RequestBillingPeriod").append(')')
    return stringBuilder.toString()
  }

  public override fun fromJson(reader: JsonReader): RequestBillingPeriod {
    var _reader: JsonReader = reader
    var id: BillingPeriodId? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          id = billingPeriodIdAdapter.fromJson(_reader)
          if (id == null) {
              // An explicit JSON null for "id" fails here, apart from the absent-key failure after
              // the loop.
              throw Util.unexpectedNull("id", "id", _reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return RequestBillingPeriod(
        id = id ?: throw Util.missingProperty("id", "id", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequestBillingPeriod?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    billingPeriodIdAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
