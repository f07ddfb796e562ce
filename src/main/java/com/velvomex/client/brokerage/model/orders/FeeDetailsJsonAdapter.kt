/*
 * Converts FeeDetails to and from a JSON object with the keys securityId and amount. Each value is
 * delegated to the SecurityId and Money adapters, which Moshi resolves once at construction.
 * fromJson loops over the object's keys in any order and skips unknown ones. It builds FeeDetails
 * only after endObject, and only when both fields are present. toJson writes securityId, then
 * amount.
 */
package com.velvomex.client.brokerage.model.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.brokerage.model.SecurityId
import com.velvomex.coremodels.model.Money

public class FeeDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeeDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("securityId", "amount")

  private val securityIdAdapter: JsonAdapter<SecurityId> = moshi.adapter(SecurityId::class.java,
      emptySet(), "securityId")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amount")

  /**
   * Capacity 32 is 21 prefix characters, 10 for FeeDetails and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("FeeDetails").append(')')
      }

  public override fun fromJson(reader: JsonReader): FeeDetails {
    var securityId: SecurityId? = null
    var amount: Money? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          securityId = securityIdAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("securityId", "securityId", reader)
        }
        1 -> {
          // A null amount, like a null securityId above, fails at once as an unexpected null
          // rather than as a missing property.
          amount = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeeDetails(
        securityId = securityId ?: throw Util.missingProperty("securityId", "securityId", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeeDetails?) {
    // Null is rejected here, so callers writing an optional FeeDetails must use this adapter's
    // nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("securityId")
    securityIdAdapter.toJson(writer, value_.securityId)
    writer.name("amount")
    moneyAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
