/*
 * Converts AccountsStrategies to and from JSON with Moshi, using the four overview adapters that
 * it gets from the Moshi instance once, at construction. fromJson reads the object with its keys
 * in any order and stores each value in a nullable local. It then builds the model, so if a key
 * appears twice, its last value wins. toJson always writes all four keys in a fixed order. It
 * passes brokerage and smart to their nullable adapters even when they are null.
 */
package com.velvomex.api.autostash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccountsStrategiesJsonAdapter(moshi: Moshi) : JsonAdapter<AccountsStrategies>() {
  /**
   * A name's position in this list is the number selectName returns, and fromJson branches on that
   * number, so reordering the list changes which field each key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brokerage", "retire",
      "custodial", "smart")

  private val nullableBrokerageOverviewAdapter: JsonAdapter<BrokerageOverview?> =
      moshi.adapter(BrokerageOverview::class.java, emptySet(), "brokerage")

  private val retireOverviewAdapter: JsonAdapter<RetireOverview> =
      moshi.adapter(RetireOverview::class.java, emptySet(), "retire")

  private val custodialOverviewAdapter: JsonAdapter<CustodialOverview> =
      moshi.adapter(CustodialOverview::class.java, emptySet(), "custodial")

  private val nullableSmartOverviewAdapter: JsonAdapter<SmartOverview?> =
      moshi.adapter(SmartOverview::class.java, emptySet(), "smart")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AccountsStrategies").append(')') }

  override fun fromJson(reader: JsonReader): AccountsStrategies {
    var brokerage: BrokerageOverview? = null
    var retire: RetireOverview? = null
    var custodial: CustodialOverview? = null
    var smart: SmartOverview? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brokerage = nullableBrokerageOverviewAdapter.fromJson(reader)
        // An explicit JSON null for retire fails here with unexpectedNull, while an absent retire
        // key is reported later by missingProperty.
        1 -> retire = retireOverviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retire",
              "retire", reader)
        2 -> custodial = custodialOverviewAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "custodial", "custodial", reader)
        // Both optional fields treat an explicit null and an absent key alike, leaving the local
        // at null.
        3 -> smart = nullableSmartOverviewAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value of the unknown key, including any nested object or
          // array, so parsing resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only required fields still unset at the end of the object reach missingProperty, whose error
    // names both the property and its JSON key.
    return AccountsStrategies(
        brokerage = brokerage,
        retire = retire ?: throw Util.missingProperty("retire", "retire", reader),
        custodial = custodial ?: throw Util.missingProperty("custodial", "custodial", reader),
        smart = smart
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountsStrategies?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brokerage")
    nullableBrokerageOverviewAdapter.toJson(writer, value_.brokerage)
    writer.name("retire")
    retireOverviewAdapter.toJson(writer, value_.retire)
    writer.name("custodial")
    custodialOverviewAdapter.toJson(writer, value_.custodial)
    writer.name("smart")
    nullableSmartOverviewAdapter.toJson(writer, value_.smart)
    writer.endObject()
  }
}
