/*
 * Reads and writes a UserInvestment as a JSON object with four fields, each handed to an adapter
 * from the supplied Moshi instance: one for Float, shared by both float fields, one for Money and
 * one for Boolean. Decoding accepts the fields in any order, collects them into nullable locals,
 * skips unknown names, and constructs the object after the closing brace. Encoding always emits
 * all four fields in declaration order.
 */
package com.velvomex.client.brokerage.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money

public class UserInvestmentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserInvestment>() {
  private val options: JsonReader.Options = JsonReader.Options.of("percentOfStash", "currentValue",
      "hasPendingTransaction", "rateOfReturn")

  /**
   * Also used for rateOfReturn, since both fields are Float.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "percentOfStash")

  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "currentValue")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasPendingTransaction")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserInvestment").append(')')
  }

  public override fun fromJson(reader: JsonReader): UserInvestment {
    var percentOfStash: Float? = null
    var currentValue: Money? = null
    var hasPendingTransaction: Boolean? = null
    var rateOfReturn: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position in options, so 0 to 3 map to percentOfStash, currentValue,
      // hasPendingTransaction and rateOfReturn, while -1 marks a name not in the list.
      when (reader.selectName(options)) {
        // An explicit JSON null for any of the four fields throws at once; a duplicated key keeps
        // its later value.
        0 -> percentOfStash = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentOfStash", "percentOfStash", reader)
        1 -> currentValue = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentValue", "currentValue", reader)
        2 -> hasPendingTransaction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasPendingTransaction", "hasPendingTransaction", reader)
        3 -> rateOfReturn = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rateOfReturn", "rateOfReturn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required: an object lacking rateOfReturn is read in full and then fails with
    // a missing-property error naming rateOfReturn.
    return UserInvestment(
        percentOfStash = percentOfStash ?: throw Util.missingProperty("percentOfStash",
            "percentOfStash", reader),
        currentValue = currentValue ?: throw Util.missingProperty("currentValue", "currentValue",
            reader),
        hasPendingTransaction = hasPendingTransaction ?: throw Util.missingProperty("hasPendingTransaction", "hasPendingTransaction", reader),
        rateOfReturn = rateOfReturn ?: throw Util.missingProperty("rateOfReturn", "rateOfReturn",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: UserInvestment?) {
        // Null is rejected here; a nullSafe wrapper must handle nullable values.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    writer.beginObject()
    writer.name("percentOfStash")
    floatAdapter.toJson(writer, `value`.percentOfStash)
    writer.name("currentValue")
    moneyAdapter.toJson(writer, `value`.currentValue)
    writer.name("hasPendingTransaction")
    booleanAdapter.toJson(writer, `value`.hasPendingTransaction)
    writer.name("rateOfReturn")
    floatAdapter.toJson(writer, `value`.rateOfReturn)
    writer.endObject()
  }
}
