/*
 * Converts Order to and from a JSON object whose three keys, "securityId", "value" and
 * "fundingSource", are all required. fromJson fills one local variable per key while scanning, so
 * keys may come in any order and a repeated key keeps its last value. Missing keys are detected
 * only after endObject. toJson writes the three keys in a fixed order, each through an adapter
 * from the shared Moshi instance.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.SecurityId
import com.velvomex.coremodels.model.Money

class OrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Order>() {
  /**
   * The when branches in fromJson depend on this order: index 0 is securityId, 1 is value and 2 is
   * fundingSource.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("securityId", "value",
      "fundingSource")

  private val securityIdAdapter: JsonAdapter<SecurityId> = moshi.adapter<SecurityId>(SecurityId::class.java,
      emptySet(), "securityId")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter<Money>(Money::class.java, emptySet(),
      "value")

  private val fundingSourceAdapter: JsonAdapter<FundingSource> =
      moshi.adapter<FundingSource>(FundingSource::class.java, emptySet(), "fundingSource")

  /**
   * 27 is the exact length of the result: 21 + 5 + 1.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Order").append(')')
  }

  override fun fromJson(reader: JsonReader): Order {
    reader.beginObject()
    var securityId: SecurityId? = null
    var value_: Money? = null
    var fundingSource: FundingSource? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> securityId =
            securityIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("securityId", "securityId", reader)
        // An explicit null fails at its own key. For example, {"value": null} throws here, even if
        // securityId has not been read yet.
        1 -> value_ = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        2 -> fundingSource = fundingSourceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("fundingSource", "fundingSource", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested object or array, so unknown keys of any shape are
          // ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so an object that lacks both securityId and
    // value reports securityId.
    return Order(
        securityId = securityId ?: throw Util.missingProperty("securityId", "securityId", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        fundingSource = fundingSource ?: throw Util.missingProperty("fundingSource", "fundingSource", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Order?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The key order written here is fixed, whatever order the keys had when the object was read.
    writer.beginObject()
    writer.name("securityId")
    securityIdAdapter.toJson(writer, value_.securityId)
    writer.name("value")
    moneyAdapter.toJson(writer, value_.value)
    writer.name("fundingSource")
    fundingSourceAdapter.toJson(writer, value_.fundingSource)
    writer.endObject()
  }
}
